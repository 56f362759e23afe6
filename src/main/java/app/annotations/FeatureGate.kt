/*
 * Marker naming a feature and an enforcement string, with source retention, so the compiler drops
 * it and neither bytecode nor reflection sees it.
 */
package app.annotations

@Target(AnnotationTarget.ANNOTATION_CLASS,
        AnnotationTarget.CLASS,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.SOURCE)
annotation class FeatureGate(
    val enforcement: String,
    val name: String
)
