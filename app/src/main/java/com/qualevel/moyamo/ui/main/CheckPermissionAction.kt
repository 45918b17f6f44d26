/*
 * Holds a function value that prints the permission flag it receives to standard output.
 */
package com.qualevel.moyamo.ui.main

internal val CheckPermissionAction: (Boolean) -> Unit =
    {  permission ->
        println(permission)
    }
