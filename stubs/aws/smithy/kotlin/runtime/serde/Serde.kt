// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Fewer kinds than smithy-kotlin's SerialKind, which also has kinds such as Blob, Byte and
 * Document.
 */
enum class SerialKind { Boolean, Integer, Long, Double, String, Timestamp, List, Map, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    /** Position of the field in its object descriptor, given by the order of registration. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }

    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: kotlin.String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: kotlin.Double)
    fun field(descriptor: SdkFieldDescriptor, value: kotlin.Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Instant)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: kotlin.String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

interface MapSerializer {
    /**
     * Entries take only string values here; smithy-kotlin's MapSerializer also has entries for
     * other value types.
     */
    fun entry(key: kotlin.String, value: kotlin.String?)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes a nested structure through its document serializer. */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

@JvmName("asSdkSerializableReceiver")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

interface PrimitiveDeserializer {
    fun deserializeString(): kotlin.String
    fun deserializeInt(): Int
    fun deserializeLong(): kotlin.Long
    fun deserializeDouble(): kotlin.Double
    fun deserializeBoolean(): kotlin.Boolean
    fun deserializeNull(): Nothing?
}

interface FieldIterator : PrimitiveDeserializer {
    /** Index of the next key's descriptor, an index no descriptor has for an unknown key, null at the object's end. */
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): kotlin.Boolean
    fun nextHasValue(): kotlin.Boolean
}

interface EntryIterator : PrimitiveDeserializer {
    fun hasNextEntry(): kotlin.Boolean
    fun key(): kotlin.String
    fun nextHasValue(): kotlin.Boolean
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()
