package parcel

/**
 * 可重复使用、仅保留在源码中的标记注解，用于类或属性。
 */
@Repeatable
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Tag
