/*
 * Parses a byte payload into a list of spherical projection meshes and returns null on any
 * malformed input. It requires a zero first byte, skips the rest of the header, and reads a
 * four-byte type that selects either a raw body or a raw-deflate body, which is inflated into a
 * new ByteReader. The body is walked as length-prefixed boxes; mesh boxes are decoded and all
 * other boxes are skipped. A mesh has a float vertex table, coordinates of five components that
 * each index that table, and submeshes whose indices select coordinates. All indices are read from
 * a bit stream as zigzag-coded deltas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class Mp4ChunkParser {
    public static ArrayList<SphericalProjection.Mesh> parse(ByteReader input) {
        ByteReader data = input;
        // A nonzero first byte rejects the whole payload.
        if (input.readUnsignedByte() != 0) {
            return null;
        }
        // One byte has already been read, so skipping 7 more places the type at offset 8 of the
        // payload.
        input.skipBytes(7);
        int type = input.readInt();
        if (type == 1684433976) {
            // "dfl8": deflate-compressed payload
            data = new ByteReader();
            // Inflater(true) expects raw deflate data with no zlib header or checksum. The end()
            // call in finally releases the inflater's native memory even when inflation throws.
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
                inflated = Inflation.inflate(input, data, inflater);
            } finally {
                inflater.end();
            }
            if (!inflated) {
                return null;
            }
        } else if (type != 1918990112) {
            // neither "dfl8" nor "raw "
            return null;
        }
        ArrayList<SphericalProjection.Mesh> meshes = new ArrayList<>();
        // From here on, data is either the input itself (raw body) or the inflated buffer, and
        // these are its bounds.
        int position = data.position;
        int limit = data.limit;
        while (position < limit) {
            // Each box starts with its total size measured from the box start. A size that gives
            // end at or before the start, or past limit, rejects the payload; this also stops a
            // zero size from looping forever.
            int end = data.readInt() + position;
            if (end <= position || end > limit) {
                return null;
            }
            // "mesh" box
            if (data.readInt() == 1835365224) {
                // mesh stays null whenever a break meshParse leaves the block early, and a null
                // mesh turns into a null result for the whole parse.
                SphericalProjection.Mesh mesh = null;
                meshParse:
                {
                    int vertexCount = data.readInt();
                    // Between 1 and 10000 vertices are accepted, and each vertex is read as the
                    // raw bits of a float.
                    if (vertexCount <= 0 || vertexCount > 10000) {
                        break meshParse;
                    }
                    float[] vertices = new float[vertexCount];
                    for (int v = 0; v < vertexCount; v++) {
                        vertices[v] = Float.intBitsToFloat(data.readInt());
                    }
                    int coordinateCount = data.readInt();
                    if (coordinateCount <= 0 || coordinateCount > 32000) {
                        break meshParse;
                    }
                    // Math.log(x) divided by ln 2 is log2(x), so indices use ceil(log2(2 *
                    // vertexCount)) bits. For example, 100 vertices give log2(200) ≈ 7.64, so 8
                    // bits; the factor of 2 leaves room for the zigzag sign.
                    int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / 0.6931471805599453);
                    byte[] bytes = data.data;
                    BitReader bits = new BitReader(bytes, bytes.length);
                    // The bit reader shares data's byte array and starts at data's current byte
                    // position times 8, just after coordinateCount.
                    bits.setPosition(data.position << 3);
                    float[] coordinates = new float[coordinateCount * 5];
                    // previous keeps the last index used for each of the five components, starting
                    // at 0, because each component is coded relative to the same component of the
                    // previous coordinate.
                    int[] previous = new int[5];
                    int coordinateIndex = 0;
                    for (int c = 0; c < coordinateCount; c++) {
                        for (int k = 0; k < 5; k++) {
                            int encoded = bits.readBits(vertexIndexBits);
                            // zigzag-decoded delta against the previous index of this component
                            int index = (encoded >> 1 ^ -(encoded & 1)) + previous[k];
                            // Example: with previous[k] = 10, encoded 5 decodes to 2 ^ -1 = -3,
                            // giving index 7, and encoded 4 decodes to 2, giving 12. An index
                            // outside the vertex table aborts the mesh.
                            if (index >= vertexCount || index < 0) {
                                break meshParse;
                            }
                            coordinates[coordinateIndex] = vertices[index];
                            previous[k] = index;
                            coordinateIndex++;
                        }
                    }
                    // align to the next byte
                    bits.setPosition(bits.getPosition() + 7 & ~7);
                    // The count is read as 32 bits, so a value with the top bit set comes out
                    // negative and aborts just like zero does.
                    int subMeshCount = bits.readBits(32);
                    if (subMeshCount <= 0) {
                        break meshParse;
                    }
                    SphericalProjection.SubMesh[] subMeshes = new SphericalProjection.SubMesh[subMeshCount];
                    for (int s = 0; s < subMeshCount; s++) {
                        int textureId = bits.readBits(8);
                        int drawMode = bits.readBits(8);
                        int indexCount = bits.readBits(32);
                        if (indexCount <= 0 || indexCount > 128000) {
                            break meshParse;
                        }
                        // Coordinate indices use ceil(log2(2 * coordinateCount)) bits, computed
                        // the same way as the vertex index width.
                        int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / 0.6931471805599453);
                        float[] positions = new float[indexCount * 3];
                        float[] textureCoords = new float[indexCount << 1];
                        // Unlike the coordinate pass, there is a single running index per submesh,
                        // restarted at 0 for each submesh.
                        int index = 0;
                        for (int j = 0; j < indexCount; j++) {
                            int encoded = bits.readBits(coordinateIndexBits);
                            index = (encoded >> 1 ^ -(encoded & 1)) + index;
                            if (index < 0 || index >= coordinateCount) {
                                break meshParse;
                            }
                            // The first three floats of each 5-float coordinate go to positions,
                            // and the last two go to textureCoords.
                            int positionOffset = j * 3;
                            int coordinateOffset = index * 5;
                            positions[positionOffset] = coordinates[coordinateOffset];
                            positions[positionOffset + 1] = coordinates[coordinateOffset + 1];
                            positions[positionOffset + 2] = coordinates[coordinateOffset + 2];
                            int textureOffset = j << 1;
                            textureCoords[textureOffset] = coordinates[coordinateOffset + 3];
                            textureCoords[textureOffset + 1] = coordinates[coordinateOffset + 4];
                        }
                        subMeshes[s] = new SphericalProjection.SubMesh(textureId, drawMode, positions, textureCoords);
                    }
                    mesh = new SphericalProjection.Mesh(subMeshes);
                }
                if (mesh == null) {
                    return null;
                }
                meshes.add(mesh);
            }
            // Jumping to end skips unknown boxes and any bytes a mesh box left unread. Reading
            // through the bit reader never moves data's position, so this jump is what moves past
            // a mesh.
            data.setPosition(end);
            position = end;
        }
        return meshes;
    }
}
