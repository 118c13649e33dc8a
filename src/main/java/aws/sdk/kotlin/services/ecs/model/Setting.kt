/*
 * Immutable name, value and principal record built through its Builder. The name uses SettingName,
 * while value stays a free string.
 */
package aws.sdk.kotlin.services.ecs.model

class Setting private constructor(builder: Builder) {
    val name: SettingName? = builder.name
    val value: String? = builder.value
    val principalArn: String? = builder.principalArn

    class Builder {
        var name: SettingName? = null
        var value: String? = null
        var principalArn: String? = null

        fun build(): Setting = Setting(this)
    }
}
