/*
 * Lists three user roles: owner, normal member and administrator.
 */
package com.obronix.av.room.presentation.dialog.minicard

enum class UserRole {
    OWNER,
    NORMAL,
    ADMINISTRATOR
}
