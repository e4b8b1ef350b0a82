/*
 * Builds one menu row through a fixed sequence of composer calls. First every parameter is folded
 * into the dirty and extraDirty bitmasks. If the skip test passes, s() is called. Otherwise an
 * outer row node is emitted, whose modifier carries a minimum height, semantics from o55, a click
 * modifier from l55.e and padding. Inside it an inner row is filled by l55.b, l55.d, l55.c, l55.a
 * and ContextMenuSpacer. In both cases the function ends by storing a p55 built from the arguments
 * in the scope returned by V().
 */
package unnamed

import android.content.res.Resources

public fun ContextMenuItem(
    label: k45,
    modifier: n85,
    index: Int?,
    target: n35,
    onClick: Function1<*, *>,
    description: t18?,
    icon: jk3,
    trailing: c45?,
    selectedKey: j45?,
    composer: f41,
    changed: Int,
    defaults: Int
) {
    // Every later call goes through the returned y63 rather than through composer.
    val startedComposer: y63 = composer.m(-1353627991)
    val applier: wm8? = startedComposer.a_4
    // dirty holds one 3-bit slot per argument, starting at bit 1: label uses 0xE, modifier 0x70,
    // index 0x380, and so on, up to icon at 0x70000000. A slot is filled only when the caller's
    // bits for it are zero. For label, changed = 0 with H(label) true gives dirty = 4; if H(label)
    // is false, dirty = 2.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) startedComposer.H(label) else startedComposer.h(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.H(modifier)) 32 else 16)
    }
    // When bit 4 of defaults is set, index's slot is forced to 0x180, and currentIndex is reset to
    // null at 191.
    val indexDefault = defaults and 4
    var currentIndex: Int? = index
    if (indexDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.H(index)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) startedComposer.H(target) else startedComposer.h(target)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startedComposer.h(onClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) startedComposer.H(description) else startedComposer.h(description)) 131072 else 65536)
    }
    // This slot and the next two test constant null or 0 values rather than parameters. Bit 0x40
    // of defaults forces this slot to 0x180000.
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) startedComposer.H(null) else startedComposer.h(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (startedComposer.f(0)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000000) == 0) startedComposer.H(null) else startedComposer.h(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000000) == 0) startedComposer.H(icon) else startedComposer.h(icon)) 536870912 else 268435456)
    }
    // extraDirty is a second mask for the remaining values. selectedKey contributes its ordinal,
    // or -1 when it is null.
    val extraDirty: Int = 0x40 or
        (if (startedComposer.c(false)) 4 else 2) or
        (if (startedComposer.h(trailing)) 32 else 16) or
        (if (startedComposer.H(null)) 256 else 128) or
        (if (startedComposer.H(null)) 2048 else 1024) or
        (if (startedComposer.f(selectedKey?.ordinal ?: -1)) 16384 else 8192)

    // 306783378 is 0x12492492, which is bit 1 of every slot. The row is rebuilt when bit 0 of
    // dirty is set or when any slot lacks that bit. For example, a label slot of 4 leaves bit 1
    // clear, so the masked value differs and the body runs.
    if (startedComposer.z(dirty and 1, (dirty and 0x12492493) != 306783378 || (extraDirty and 0x2493) != 9362)) {
        startedComposer.v0()
        // s() replaces the body when changed bit 0 is set and c0() returns false; otherwise the
        // index default is applied.
        if ((changed and 1) != 0 && !startedComposer.c0()) {
            startedComposer.s()
        } else if (indexDefault != 0) {
            currentIndex = null
        }
        startedComposer.U()

        // r55 is rebuilt when the onClick slot equals 16384 or the 0x380000 slot test holds.
        // Otherwise the value read from e() is reused, unless it is the f41.a.a sentinel.
        val invalid = (if ((dirty and 0x380000) != 1048576 && ((dirty and 0x200000) == 0 || !startedComposer.h(null))) 0 else 1) or
            (if ((dirty and 0xe000) == 16384) 1 else 0)
        var effect: Any? = startedComposer.e()
        val empty = f41.a.a
        if (invalid != 0 || effect === empty) {
            effect = r55(onClick, null)
            startedComposer.B(effect)
        }
        ag2.d(startedComposer, effect as a63, null)

        val rowModifier: n85 = `is`.b(b30.c(modifier, (startedComposer.D(ov0.a) as mv0).D, ok6.a))
        val arrangement: ut.e = ut.a
        val alignment: l80.b = ma.a.k
        val measurePolicy: br6 = zq6.a(arrangement, alignment, startedComposer, 48)
        val keyHash: Int = startedComposer.T.hashCode()
        val locals: ly5 = startedComposer.O()
        val nodeModifier: n85 = e41.c(startedComposer, rowModifier)
        // di0.b() runs when startedComposer.a_4 was null, before any node is emitted.
        if (applier == null) {
            di0.b()
        }
        startedComposer.o()
        if (startedComposer.S) {
            startedComposer.j()
        } else {
            startedComposer.y()
        }
        // The four ko8.f writes and ko8.e follow this order for the outer row, and the same order
        // is repeated at 295 for the inner row.
        ko8.f(startedComposer, h31.a.d, measurePolicy)
        ko8.f(startedComposer, h31.a.c, locals)
        ko8.f(startedComposer, h31.a.e, keyHash)
        ko8.e(startedComposer)
        ko8.f(startedComposer, h31.a.b, nodeModifier)

        // Both branches open and close a group with distinct keys, so the group structure stays
        // balanced whether or not description is null.
        val localizedText: String?
        if (description == null) {
            startedComposer.I(1923387959)
            startedComposer.T(false)
            localizedText = null
        } else {
            startedComposer.I(1308970762)
            localizedText = k88.a(description, startedComposer)
            startedComposer.T(false)
        }

        val trailingText: t18.a? = trailing?.a
        if (trailingText == null) {
            startedComposer.I(1923442519)
            startedComposer.T(false)
        } else {
            startedComposer.I(1308972522)
            // The text is computed, but its result is discarded.
            k88.a(trailingText, startedComposer)
            startedComposer.T(false)
        }

        val fillModifier: n85 = er6.a()
        startedComposer.I(1308981146)
        val resource: Int = rd6.mozac_menu_item_min_height
        val density: x12 = startedComposer.D(j61.h) as x12
        // The pixel dimension is divided by density. For example, 96 px at density 2.0 gives a
        // minimum height of 24.
        val minHeight: Float = (startedComposer.D(ye.c) as Resources).getDimension(resource) / density.getDensity()
        startedComposer.T(false)
        val sizedModifier: n85 = jj7.b(fillModifier, 0.0f, minHeight, 1).D(jj7.b)

        // The semantics lambda is rebuilt when the index slot equals 256 or when H reports a
        // change to localizedText.
        val semanticsChanged = ((dirty and 0x380) == 256) or startedComposer.H(localizedText) or startedComposer.H(null)
        var semantics: Any? = startedComposer.e()
        if (semanticsChanged || semantics === empty) {
            semantics = o55(currentIndex, localizedText, null, 0.toByte())
            startedComposer.B(semantics)
        }
        val semanticModifier: n85 = x67.b(sizedModifier, true, semantics as Function1<*, *>)

        // This moves extraDirty bits 13 to 15 (the selectedKey slot) to bits 4 to 6. For example,
        // a slot value of 16384 becomes 32.
        val selectedKeyBits = (extraDirty shr 9) and 0x70
        val highDirty = dirty shr 15
        val lowDirty = dirty shl 3
        // The last argument re-packs slots for this call. lowDirty moves the onClick slot 0xE000
        // to 0x70000, dirty and 0x1c00 keeps target, and highDirty and 0x380 carries the 0x1C00000
        // slot.
        val clickModifier: n85 = l55.e(
            semanticModifier,
            selectedKey,
            target,
            null,
            onClick,
            startedComposer,
            (lowDirty and 0x70000) or (selectedKeyBits or 0x6000 or (highDirty and 0x380) or (dirty and 0x1c00))
        )
        val themeLocal: gq7 = p5.c
        // The theme value is read three times, but only this first read feeds the padding;
        // vertical padding is fixed at 8.
        val horizontalPadding: Float = (startedComposer.D(themeLocal) as e5).a.b()
        (startedComposer.D(themeLocal) as e5).a
        val paddedModifier: n85 = cu5.j(clickModifier, horizontalPadding, 8.0f)
        (startedComposer.D(themeLocal) as e5).a

        val innerPolicy: br6 = zq6.a(ut.f(16.0f, c()), alignment, startedComposer, 48)
        val innerKeyHash: Int = startedComposer.T.hashCode()
        val innerLocals: ly5 = startedComposer.O()
        val innerModifier: n85 = e41.c(startedComposer, paddedModifier)
        if (applier == null) {
            di0.b()
        }
        startedComposer.o()
        if (startedComposer.S) {
            startedComposer.j()
        } else {
            startedComposer.y()
        }
        ko8.f(startedComposer, h31.a.d, innerPolicy)
        ko8.f(startedComposer, h31.a.c, innerLocals)
        ko8.f(startedComposer, h31.a.e, innerKeyHash)
        ko8.e(startedComposer)
        ko8.f(startedComposer, h31.a.b, innerModifier)

        // dirty shr 27 moves icon's slot into bits 1 to 3.
        l55.b(icon, selectedKey, startedComposer, ((dirty shr 27) and 0xe) or 8 or selectedKeyBits)
        val shiftedExtra = extraDirty shr 6
        // lowDirty places label's slot in 0x70. shiftedExtra and 0x380 carries the selectedKey
        // slot, and highDirty and 0x1c00 carries the 0xE000000 slot.
        l55.d(label, selectedKey, startedComposer, 0x46 or (lowDirty and 0x70) or (shiftedExtra and 0x380) or 0x1000 or (highDirty and 0x1c00))
        l55.c(selectedKey, startedComposer, (extraDirty and 0xe) or selectedKeyBits)
        l55.a(trailing, false, startedComposer, 8 or ((extraDirty shr 3) and 0xe), 0)
        startedComposer.I(435710113)
        startedComposer.T(false)
        // The two T(true) calls close the inner row and then the outer row, matching the two node
        // openings.
        startedComposer.T(true)
        // dirty shr 9 moves onClick's 0xE000 slot into 0x70.
        ContextMenuSpacer(onClick, startedComposer, (shiftedExtra and 0xe) or ((dirty shr 9) and 0x70))
        startedComposer.T(true)
    } else {
        startedComposer.s()
    }
    val scope: rj6? = startedComposer.V()
    if (scope != null) {
        // currentIndex is captured here, so a default index is stored as null.
        scope.d = p55(label, modifier, currentIndex, target, onClick, description, icon, trailing, selectedKey, changed, defaults)
    }
}

public fun ContextMenuSpacer(
    onClick: Function1<*, *>,
    composer: f41,
    changed: Int
) {
    val startedComposer: y63 = composer.m(953266124)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) startedComposer.H(null) else startedComposer.h(null)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.h(onClick)) 32 else 16)
    }
    // 18 is 0x12, bit 1 of the first two slots. The body runs unless both slots show it and bit 0
    // is clear. The body only opens and closes an empty group.
    if (startedComposer.z(dirty and 1, (dirty and 0x13) != 18)) {
        startedComposer.I(428186102)
        startedComposer.T(false)
    } else {
        startedComposer.s()
    }
    val scope: rj6? = startedComposer.V()
    if (scope != null) {
        scope.d = q55(changed, onClick)
    }
}
