package dsl

/**
 * 顶层 DSL 入口。
 */
object DslEntry {
    /**
     * 只接收配置块，不创建 [DslBuilder]，也不执行该配置块。
     */
    fun configure(block: DslBuilder.() -> Unit) {
    }
}
