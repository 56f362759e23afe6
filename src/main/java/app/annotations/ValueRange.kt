/*
 * Describes a numeric interval whose two ends are each inclusive or not. The defaults run from
 * negative to positive infinity, so an unset bound leaves that side open. It is kept in class
 * files only.
 */
package app.annotations

@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ValueRange(
        val from: Double = Double.NEGATIVE_INFINITY,
        val fromInclusive: Boolean = true,
        val to: Double = Double.POSITIVE_INFINITY,
        val toInclusive: Boolean = true
)
