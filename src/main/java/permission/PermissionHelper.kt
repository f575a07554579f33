package permission

/** ChatActivity's name for the app's runtime-permission request. */
typealias PermissionHelper = PermissionRequest
