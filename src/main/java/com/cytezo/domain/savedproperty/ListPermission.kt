/*
 * Enumerates the list actions a user may be granted, and CollaborationState holds them as a Set.
 */
package com.cytezo.domain.savedproperty

enum class ListPermission {
    ShareList,
    RemoveCollaborator,
    RenameList,
    DeleteList,
    LeaveList,
}
