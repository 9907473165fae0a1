package app.resource.download

/**
 * 下载资源
 * @property resourceId Int 资源id
 * @property tag String 具体用处
 * @property zipUrl String 资源链接
 * @property priority Int 优先级
 */
class DownloadResource(
    var resourceId: Int = 0,
    var zipUrl: String,
    var priority: Int = 0,
) {
    /**
     * Not a constructor parameter, so every instance starts with an empty tag.
     */
    var tag = ""
}
