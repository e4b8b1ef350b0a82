/*
 * Serializes a JSON array as a list of JSON elements. Decoding checks that the decoder is a JSON
 * decoder and reads a list through the element serializer. Encoding writes each element at its
 * index inside one structure. The nested descriptor reports a fixed list shape and forwards name,
 * index and element-descriptor queries to an array descriptor.
 */
package unnamed

object JsonArraySerializer : ValueSerializer<JsonArrayValue> {
    override val descriptor: TypeDescriptor = JsonArrayDescriptor

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: ValueDecoder): JsonArrayValue {
        JsonChecks.asJsonDecoder(decoder)
        val elementSerializer = JsonElementSerializer
        // The decoded list is cast unchecked, so it relies on JsonElementSerializer yielding
        // JsonElementValue items.
        val list = ListSerializer2(elementSerializer).decodeList(decoder) as List<JsonElementValue>
        return JsonArrayValue(list)
    }

    override fun serialize(encoder: ValueEncoder, value: JsonArrayValue) {
        JsonChecks.asJsonEncoder(encoder)
        val elementSerializer = JsonElementSerializer
        // The same listDescriptor is passed to beginStructure, to each element and to
        // endStructure.
        val listDescriptor = ArrayDescriptor2(JsonElementSerializer.elementDescriptor)
        val elements = value.content
        val size = elements.size
        val composite = encoder.beginStructure(listDescriptor)
        val iterator = elements.iterator()
        // Index i and the iterator advance together; for three elements, items go to indices 0, 1
        // and 2.
        for (i in 0 until size) {
            composite.encodeSerializableElement(listDescriptor, i, elementSerializer, iterator.next())
        }
        composite.endStructure(listDescriptor)
    }

    object JsonArrayDescriptor : TypeDescriptor {
        @JvmField
        val delegate = ArrayDescriptor2(JsonElementSerializer.elementDescriptor)
        override val serialName: String = "kotlinx.serialization.json.JsonArray"

        override val isNullable: Boolean get() = false

        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

        override val kind: DescriptorKind get() = StructureKinds.ListKind.INSTANCE

        /**
         * A list descriptor has one element slot, which describes every item.
         */
        override val elementsCount: Int get() = 1

        override fun getElementName(index: Int): String = delegate.getElementName(index)

        override val annotations: List<Annotation> get() = Empties.LIST

        override fun getElementAnnotations(index: Int): List<Annotation> {
            // The delegate is called with the index but its answer is discarded; the result is
            // always empty.
            delegate.getElementAnnotations(index)
            return Empties.LIST
        }

        override fun getElementDescriptor(index: Int): TypeDescriptor = delegate.getElementDescriptor(index)

        override val isInline: Boolean get() = false

        /**
         * The delegate is called with the index, yet the answer is always false, so no list item
         * is optional.
         */
        override fun isElementOptional(index: Int): Boolean {
            delegate.isElementOptional(index)
            return false
        }
    }
}
