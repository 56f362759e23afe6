package app.util

/**
 * Function runs only when both strings are non-null; otherwise null.
 */
inline fun invokeIfNotNull(
    s1: String?,
    s2: String?,
    function: (String, String) -> Any?
): Any? = if(s1 != null && s2!= null) function.invoke(s1, s2) else null
