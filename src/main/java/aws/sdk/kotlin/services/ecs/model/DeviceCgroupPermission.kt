/*
 * The permissions a device mapping can grant, each paired with its lowercase wire string.
 */
package aws.sdk.kotlin.services.ecs.model

enum class DeviceCgroupPermission(val value: String) {
    Read("read"),
    Write("write"),
    Mknod("mknod");

    companion object {
        /**
         * The match is exact and case-sensitive: "read" gives Read, while "READ" matches nothing
         * and first() throws NoSuchElementException.
         */
        fun fromValue(str: String): DeviceCgroupPermission = values().first { it.value == str }
    }
}
