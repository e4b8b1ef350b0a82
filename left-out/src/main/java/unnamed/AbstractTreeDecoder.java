/*
 * Abstract decoder that turns every typed decode call into a tag-based value hook that subclasses
 * implement. Element-level calls such as decodeIntElement take their tag from the element name
 * through getTagFor and never touch the stack. Top-level calls such as decodeInt take the most
 * recently pushed tag through popTag. The two serializable-element methods tie these together:
 * they push the element's tag, run the nested deserializer, and pop the tag themselves only if the
 * nested decode did not already pop it. The shared pending flag records whether that pop already
 * happened. The menu, title, icon and custom-view members are abstract and are never called by the
 * decoding methods shown here.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.util.ArrayList;

public abstract class AbstractTreeDecoder implements ValueDecoder, StructureDecoder {
    /**
     * Declared as Object, but every use casts it to ArrayList, so it must hold an ArrayList before
     * any top-level or serializable decode runs. It holds the tags pushed by the
     * serializable-element methods and removed by popTag.
     */
    public Object stack;
    /**
     * Set to true by popTag and cleared at the end of each serializable element. The element
     * methods read it to learn whether the nested decode already consumed the tag they pushed.
     */
    public boolean pending;

    public abstract boolean isMenuShowing();

    public abstract void setIcon(int i);

    public abstract void setCustomView(View customView);

    public abstract void setHomeEnabled(boolean hasHomeAffordance);

    @Override
    public final ValueDecoder decodeInlineElement(CompositeDescriptor descriptor, int index) {
        var tag = getTagFor(descriptor, index);
        return decodeInlineValue(tag, descriptor.getElementDescriptor(index));
    }

    @Override
    public final boolean decodeBooleanElement(CompositeDescriptor descriptor, int index) {
        return decodeBoolValue(getTagFor(descriptor, index));
    }
    @Override
    public final int decodeIntElement(Descriptor descriptor, int index) {
        return decodeIntValue(getTagFor(descriptor, index));
    }

    @Override
    public final int decodeInt() {
        return decodeIntValue(popTag());
    }
    public abstract ValueDecoder decodeInlineValue(Object tag, Descriptor inlineDescriptor);

    public abstract void closeMenu();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence newTitle);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract View getCustomView();

    public abstract void setTitleRes(int resId);

    /**
     * Each hook receives either an element-name tag from getTagFor or whatever popTag removed.
     */
    public abstract boolean decodeBoolValue(Object tag);
    public abstract byte decodeByteValue(Object tag);
    public abstract int decodeIntValue(Object tag);

    public abstract MenuInflater getMenuInflater();

    @Override
    public final byte decodeByteElement(CompositeDescriptor descriptor, int index) {
        return decodeByteValue(getTagFor(descriptor, index));
    }
    public abstract androidx.appcompat.view.menu.f getMenuBuilder();
    public abstract void invalidateMenu();
    @Override
    public final byte decodeByte() {
        return decodeByteValue(popTag());
    }

    @Override
    public final boolean decodeBoolean() {
        return decodeBoolValue(popTag());
    }

    @Override
    public final String decodeStringElement(Descriptor descriptor, int index) {
        return decodeStringValue(getTagFor(descriptor, index));
    }

    @Override
    public final short decodeShortElement(CompositeDescriptor descriptor, int index) {
        return decodeShortValue(getTagFor(descriptor, index));
    }

    @Override
    public final short decodeShort() {
        return decodeShortValue(popTag());
    }

    @Override
    public final float decodeFloatElement(CompositeDescriptor descriptor, int index) {
        return decodeFloatValue(getTagFor(descriptor, index));
    }

    @Override
    public final float decodeFloat() {
        return decodeFloatValue(popTag());
    }

    @Override
    public final String decodeString() {
        return decodeStringValue(popTag());
    }

    @Override
    public final char decodeCharElement(CompositeDescriptor descriptor, int index) {
        return decodeCharValue(getTagFor(descriptor, index));
    }

    @Override
    public final char nextChar() {
        return decodeCharValue(popTag());
    }

    @Override
    public final long decodeLongElement(CompositeDescriptor descriptor, int index) {
        return decodeLongValue(getTagFor(descriptor, index));
    }

    @Override
    public final long decodeLong() {
        return decodeLongValue(popTag());
    }

    @Override
    public final double decodeDoubleElement(CompositeDescriptor descriptor, int index) {
        return decodeDoubleValue(getTagFor(descriptor, index));
    }

    @Override
    public final double decodeDouble() {
        return decodeDoubleValue(popTag());
    }

    @Override
    public final Object decodeSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
        var key = getTagFor(descriptor, index);
        ((ArrayList) this.stack).add(key);

        var value = decodeSerializableValue(deserializer);
        // Skipping this pop after the nested decode already popped would otherwise remove the
        // parent's tag as well.
        if (!this.pending) {
            popTag();
        }
        // Resetting here means the next element starts with no pop recorded.
        this.pending = false;

        return value;
    }

    /**
     * Not final, so subclasses may map elements to tags other than their plain names.
     */
    public String elementName(Descriptor descriptor, int index) {
        // Calling getClass only null-checks the argument, throwing NullPointerException for a null
        // descriptor.
        descriptor.getClass();

        return descriptor.getElementName(index);
    }

    @Override
    public final Object decodeNullableSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
        var key = getTagFor(descriptor, index);
        ((ArrayList) this.stack).add(key);

        // A nullable deserializer is always run. Otherwise decodeNotNullMark decides, and when it
        // returns false the value is null and the deserializer is never called. In that case
        // pending stays false, so the pushed tag is still popped below.
        var value = deserializer.getDescriptor().isNullable() || decodeNotNullMark()
                ? this.decodeSerializableValue(deserializer)
                : null;
        if (!this.pending) {
            this.popTag();
        }
        this.pending = false;

        return value;
    }

    /**
     * Returns the element name as the tag without pushing it. A null name throws
     * NullPointerException at the getClass call.
     */
    public final String getTagFor(Descriptor descriptor, int index) {
        descriptor.getClass();

        var tag = elementName(descriptor, index);
        tag.getClass();

        String tag1 = (String) ListHelpers.lastOrNull((ArrayList) stack);

        return tag;
    }

    public final Object popTag() {
        // Removes the newest tag and records the pop, so a surrounding serializable-element call
        // knows not to pop again.
        var last = ListIndices.lastIndex((ArrayList) stack);
        var tag = ((ArrayList) stack).remove(last);

        pending = true;

        return tag;
    }

    public abstract char decodeCharValue(Object tag);
    public abstract short decodeShortValue(Object tag);
    public abstract long decodeLongValue(Object tag);
    public abstract double decodeDoubleValue(Object tag);
    public final String getCurrentTagPath() {
        // An empty stack yields "$". Otherwise the tags are joined by ListHelpers.joinToString
        // with "." as separator and "$." as the prefix argument.
        ArrayList tags = (ArrayList) this.stack;
        return tags.isEmpty() ? "$" : ListHelpers.joinToString(tags, ".", "$.", null, null, 60);
    }

    public abstract float decodeFloatValue(Object tag);
    public abstract String decodeStringValue(Object tag);
}
