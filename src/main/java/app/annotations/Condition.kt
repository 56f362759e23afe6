/*
 * Declares a class-file-retained annotation that carries two string arrays, a flag and a string.
 * It also declares two runtime-retained wrappers, each holding one such annotation, which defaults
 * to one with every member empty.
 */
package app.annotations

@Target(
        AnnotationTarget.ANNOTATION_CLASS,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.CONSTRUCTOR,
        AnnotationTarget.FIELD,
        AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class Condition(
        val allOf: Array<String> = [],
        val anyOf: Array<String> = [],
        val conditional: Boolean = false,
        val value: String = ""
) {
    @Target(
            AnnotationTarget.FIELD,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.PROPERTY_GETTER,
            AnnotationTarget.PROPERTY_SETTER,
            AnnotationTarget.VALUE_PARAMETER)
    /**
     * Runtime retention lets reflection read this wrapper on its target, unlike Condition itself.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConditionList(
            val value: Condition = Condition()
    )

    @Target(
            AnnotationTarget.FIELD,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.PROPERTY_GETTER,
            AnnotationTarget.PROPERTY_SETTER,
            AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConditionGroup(
            val value: Condition = Condition()
    )
}
