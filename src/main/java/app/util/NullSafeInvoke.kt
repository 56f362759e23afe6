package app.util

/**
 * Function runs only when both strings are non-null; otherwise null.
 */
inline fun invokeIfNotNull(
    s1: String?,
    s2: String?,
    function: (String, String) -> Any?
): Any? = if(s1 != null && s2!= null) function.invoke(s1, s2) else null

/**
 * Receiver form: function runs with this and s2 only when both are non-null; otherwise null.
 */
@JvmName("invokeIfBothNotNull")
inline fun String?.invokeIfNotNull(s2: String?, function: (String, String) -> Any?): Any? =
    invokeIfNotNull(this, s2, function)

/**
 * Function runs only when this, s2 and s3 are all non-null; otherwise null.
 */
inline fun String?.invokeIfNotNull(s2: String?, s3: String?, function: (String, String, String) -> Any?): Any? =
    if (this != null && s2 != null && s3 != null) function(this, s2, s3) else null
