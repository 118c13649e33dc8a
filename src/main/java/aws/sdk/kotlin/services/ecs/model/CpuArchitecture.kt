/*
 * x86-64 and ARM64 wire strings; unknown text makes fromValue throw.
 */
package aws.sdk.kotlin.services.ecs.model

enum class CpuArchitecture(val value: String) {
    X8664("X86_64"),
    Arm64("ARM64");

    companion object {
        fun fromValue(str: String): CpuArchitecture = values().first { it.value == str }
    }
}
