/*
 * Meta-annotation carrying a severity, WARNING or ERROR, which defaults to ERROR.
 */
package app.annotations

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SeverityLevel(val level: Severity = Severity.ERROR) {
    enum class Severity { WARNING, ERROR }
}
