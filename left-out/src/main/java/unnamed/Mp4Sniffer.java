/*
 * Scans a box-structured input, where each box starts with a size and a type, using only peek
 * operations, to decide whether a known brand is present and whether the stream is fragmented.
 * sniff reads box headers in a loop, widens its search window for some container types, descends
 * into others, and checks the brand list of one box type against knownBrands. The return value
 * encodes the outcome: INSTANCE when no brand was found, an UnknownBox or MetadataBox for a
 * malformed or unrecognised box, a SniffResult when fragmentation disagrees with expectFragmented,
 * and null when it agrees.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class Mp4Sniffer implements Extractor {
    /**
     * Shared result returned when no known brand is found; its toString gives NoDeclaredBrand
     * because the constructor always sets kind to 0.
     */
    public static final Mp4Sniffer INSTANCE = new Mp4Sniffer();

    public static final PointerIcon defaultPointer = new PointerIcon(1000);

    static {
        new PointerIcon(1007);
    }

    public static final PointerIcon textPointer = new PointerIcon(1008);

    public static final PointerIcon handPointer = new PointerIcon(1002);

    /**
     * The brand loops below hard-code the length 29, so adding or removing entries means updating
     * both loops as well.
     */
    public static final int[] knownBrands = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public final byte kind;


    public Mp4Sniffer() {
        this.kind = 0;
    }


    @Override
    public final String toString() {
        if (this.kind != 0) {
            return super.toString();
        }
        return "NoDeclaredBrand";
    }


    /**
     * Calls the two-argument lambda with the scope and the fixed int 1; getClass makes a null
     * lambda fail with NullPointerException before the arity check.
     */
    public static final void invokeContent(ComposerScope composerScope, Function2 lambda) {
        lambda.getClass();
        Preconditions2.checkArity(2, (Object) lambda);
        lambda.invoke(composerScope, 1);
    }


    public static Extractor sniff(ExtractorInput extractorInput, boolean expectFragmented) throws IOException {
        long length = extractorInput.getLength();
        boolean fragmented = false;
        // Caps the initial window at 4096 bytes: an unknown length of -1 also gets 4096, while a
        // 1000-byte input searches 1000.
        int bytesToSearch = (int) ((length == -1 || length > 4096) ? 4096L : length);
        ByteBuffer2 byteBuffer2 = new ByteBuffer2(64);
        int bytesSearched = 0;
        int foundBrand = 0;
        while (true) {
            if (bytesSearched >= bytesToSearch) {
                break;
            }
            byteBuffer2.reset(8);
            // Ends the scan quietly when peekOrEnd reports that no 8-byte header could be read.
            if (!extractorInput.peekOrEnd(byteBuffer2.data, 0, 8, true)) {
                break;
            }
            // Masking reads the size as unsigned, so a header value of 0x80000000 becomes
            // 2147483648 instead of a negative number.
            long atomSize = byteBuffer2.readInt() & 0xFFFFFFFFL;
            int atomType = byteBuffer2.readInt();
            int headerSize = 8;
            if (atomSize == 1) {
                // 64-bit size follows the type
                headerSize = 16;
                extractorInput.peekFully(byteBuffer2.data, 8, 8);
                byteBuffer2.setLimit(16);
                atomSize = byteBuffer2.readUnsignedLong();
            } else if (atomSize == 0) {
                // Size 0 means the atom extends to the end of the input
                long inputLength = extractorInput.getLength();
                if (inputLength != -1) {
                    // Adding 8 counts the already-peeked header back in: with 500 bytes left after
                    // the header, the box size becomes 508.
                    atomSize = (inputLength - extractorInput.getPeekPosition()) + 8;
                }
            }
            long headerLength = headerSize;
            // A size smaller than its own header is malformed and is returned as UnknownBox,
            // except for one type with an 8-byte header, which is treated as a header-only box.
            if (atomSize < headerLength) {
                if (atomType != 1718773093 || headerSize != 8) {
                    return new UnknownBox(atomType, headerSize, atomSize);
                }
                atomSize = headerLength;
            }
            // Only the header is counted here; the payload is added further down only for boxes
            // whose contents get stepped over.
            bytesSearched += headerSize;
            // These two types widen the window by their full size, clamped to a known input
            // length, so their children can be searched; the first descends at once, while the
            // second goes on through the checks below and has its payload skipped.
            if (atomType == 1836019574 || atomType == 1970628964) {
                bytesToSearch += (int) atomSize;
                if (length != -1 && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                if (atomType == 1836019574) {
                    continue;
                }
            }
            // Continuing without advancing past the payload makes the next header come from inside
            // this box, so the scan descends into it.
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                continue;
            }
            // Either of these types marks the input as fragmented and ends the scan at once.
            if (atomType == 1836019558 || atomType == 1836475768) {
                fragmented = true;
                break;
            }
            if (atomType == 1835295092) {
                foundBrand = 1;
            }
            // Stops on an oversized box of one type or when the payload would reach the window
            // end: with 8 bytes searched, a 5000-byte box and a 4096 window, 8 + 5000 - 8 = 5000
            // >= 4096 stops.
            if ((atomType == 1937007212 && atomSize > 1000000) || (bytesSearched + atomSize) - headerLength >= bytesToSearch) {
                break;
            }
            // Fits in an int because the check above guarantees bytesSearched plus the payload
            // stays below the int-valued window.
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            if (atomType == 1718909296) {
                // A brand box needs at least the 4-byte major brand and the 4 bytes skipped after
                // it.
                if (atomDataSize < 8) {
                    return new UnknownBox(atomType, 8, atomDataSize);
                }
                byteBuffer2.reset(atomDataSize);
                extractorInput.peekFully(byteBuffer2.data, 0, atomDataSize);
                int majorBrand = byteBuffer2.readInt();
                int[] brands = knownBrands;
                // Any major brand whose upper three bytes equal this value counts as known,
                // whatever its last byte is.
                if (majorBrand >>> 8 == 3368816) {
                    foundBrand = 1;
                } else {
                    for (int k = 0; k < 29; k++) {
                        if (brands[k] == majorBrand) {
                            foundBrand = 1;
                            break;
                        }
                    }
                }
                // Skips the 4 bytes after the major brand so the rest holds whole 4-byte brands; a
                // 20-byte payload leaves 12 bytes, which gives 3 compatible brands.
                byteBuffer2.skipBytes(4);
                int compatibleBrandCount = byteBuffer2.bytesLeft() / 4;
                int[] compatibleBrands = null;
                // Compatible brands are read only when the major brand was unknown, and the array
                // is returned only when none matched, so a returned array has every entry filled.
                if (foundBrand == 0 && compatibleBrandCount > 0) {
                    int[] brandsRead = new int[compatibleBrandCount];
                    int index = 0;
                    while (true) {
                        if (index >= compatibleBrandCount) {
                            compatibleBrands = brandsRead;
                            break;
                        }
                        int brand = byteBuffer2.readInt();
                        brandsRead[index] = brand;
                        if (brand >>> 8 == 3368816) {
                            foundBrand = 1;
                            compatibleBrands = brandsRead;
                            break;
                        }
                        int k = 0;
                        while (true) {
                            if (k >= 29) {
                                break;
                            } else if (brands[k] == brand) {
                                foundBrand = 1;
                                break;
                            } else {
                                k++;
                            }
                        }
                        if (foundBrand != 0) {
                            compatibleBrands = brandsRead;
                            break;
                        }
                        index++;
                    }
                }
                if (foundBrand == 0) {
                    // An unrecognised brand box ends the scan at once, carrying the compatible
                    // brands, which are null when there were none, together with the major brand.
                    return new MetadataBox(compatibleBrands, majorBrand);
                }
            } else if (atomDataSize != 0) {
                // Skips the payload so the next peek lands on the following sibling header.
                extractorInput.advancePeekPosition(atomDataSize);
            }
        }
        // Without a known brand or the one marker type, INSTANCE is returned whatever the
        // fragmentation.
        if (foundBrand == 0) {
            return INSTANCE;
        }
        // A mismatch with the caller's expectation gives MATCH when fragmented and NO_MATCH
        // otherwise; null means the expectation held.
        if (expectFragmented != fragmented) {
            return fragmented ? SniffResult.MATCH : SniffResult.NO_MATCH;
        }
        return null;
    }
}
