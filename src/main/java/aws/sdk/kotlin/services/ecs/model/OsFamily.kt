/*
 * Operating system families with their uppercase wire strings, used by
 * RuntimePlatform.operatingSystemFamily.
 */
package aws.sdk.kotlin.services.ecs.model

enum class OsFamily(val value: String) {
    WindowsServer2019Full("WINDOWS_SERVER_2019_FULL"),
    WindowsServer2019Core("WINDOWS_SERVER_2019_CORE"),
    WindowsServer2016Full("WINDOWS_SERVER_2016_FULL"),
    WindowsServer2004Core("WINDOWS_SERVER_2004_CORE"),
    WindowsServer2022Core("WINDOWS_SERVER_2022_CORE"),
    WindowsServer2022Full("WINDOWS_SERVER_2022_FULL"),
    WindowsServer20H2Core("WINDOWS_SERVER_20H2_CORE"),
    Linux("LINUX");

    companion object {
        /**
         * For example, "LINUX" gives Linux, while "linux" matches nothing and first() throws
         * NoSuchElementException.
         */
        fun fromValue(str: String): OsFamily = values().first { it.value == str }
    }
}
