/*
 * IOException subtype that carries a message and a cause, both nullable.
 */
package com.qualevel.moyamo.api

import java.io.IOException

class IOExceptionWrapper(message: String?, cause: Throwable?, ) : IOException(message, cause)
