package repo

/** The group info store the group use cases are built with; they keep its data in CacheHolder. */
class GroupInfoRepository
