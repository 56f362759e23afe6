/*
 * Public marker annotation with no members, retained in class files only, and applicable to
 * functions, accessors, parameters, fields and locals.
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
annotation class SourceMarker()
