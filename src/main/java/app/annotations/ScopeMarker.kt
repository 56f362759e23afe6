/*
 * Internal marker annotation with no members, kept in class files but not at run time, and allowed
 * on local variables too.
 */
package app.annotations

@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.LOCAL_VARIABLE)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
internal annotation class ScopeMarker()
