package app.navigation

/**
 * The upload module's init service, registered in ServiceRegistry (ModuleInitImpl); its
 * implementation does its work when it is created.
 */
interface UploadContract
