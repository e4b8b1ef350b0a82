/*
 * Precomputes once, at class load, how each of seven built-in shapes morphs into the next, storing
 * matched segment pairs in cachedPaths. For each adjacent pair it maps corner progress between the
 * shapes, rotates the second outline to start where the first one's start maps to, then walks both
 * outlines together, splitting segments until each pair spans the same progress range. Instances
 * only hold a spec plus a reusable Path and Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadingIndicatorPathBuilder {
	public static final Shape[] shapes = new Shape[]{ShapeKinds.create(ShapeKinds.SHAPE_1, new RectF(-1.0F, -1.0F, 1.0F, 1.0F)), ShapeKinds.create(ShapeKinds.SHAPE_2, new RectF(-1.0F, -1.0F, 1.0F, 1.0F)), ShapeKinds.create(ShapeKinds.SHAPE_3, new RectF(-1.0F, -1.0F, 1.0F, 1.0F)), ShapeKinds.create(ShapeKinds.SHAPE_4, new RectF(-1.0F, -1.0F, 1.0F, 1.0F)), ShapeKinds.create(ShapeKinds.SHAPE_5, new RectF(-1.0F, -1.0F, 1.0F, 1.0F)), ShapeKinds.create(ShapeKinds.SHAPE_6, new RectF(-1.0F, -1.0F, 1.0F, 1.0F)), ShapeKinds.create(ShapeKinds.SHAPE_7, new RectF(-1.0F, -1.0F, 1.0F, 1.0F))};
	/**
	 * Slot i holds the morph from shapes[i] to the following shape; the static block below fills
	 * every slot.
	 */
	public static final CachedPath[] cachedPaths = new CachedPath[shapes.length];
	public final LoadingIndicatorSpec spec;
	public final Path path = new Path();
	public final Matrix matrix = new Matrix();

	static {
		int index = 0;

		while (index < shapes.length) {
			CachedPath[] paths = cachedPaths;
			Shape current = shapes[index];
			int nextIndex = index + 1;
			// The modulo wraps the last shape back to the first: with seven shapes, index 6 pairs
			// with shapes[0], closing the cycle.
			Shape next = shapes[nextIndex % shapes.length];

			CachedPath cachedPath = new CachedPath();

			Point p0 = new Point(current.centerX, current.centerY);
			ShapeDef c0 = ShapeDef.Factory.create(p0, current);
			Point p1 = new Point(next.centerX, next.centerY);
			ShapeDef c1 = ShapeDef.Factory.create(p1, next);

			PointList allPoints1 = c0.points;
			PointList allPoints2 = c1.points;

			// The corners of both shapes, padded to the same count, define the progress mapping between them.
			PointList corners1 = Lists.newList();
			int size = allPoints1.getSize();
			for (int i = 0; i < size; ++i) {
				PointType pointType = ((ShapePoint) allPoints1.get(i)).type;

				if (pointType instanceof PointType.Corner) {
					corners1.add(allPoints1.get(i));
				}
			}

			PointList uniqueCorners1 = Lists.copyOf(corners1);

			PointList corners2 = Lists.newList();
			int length2 = allPoints2.getSize();
			for (int i2 = 0; i2 < length2; ++i2) {
				PointType pointType = ((ShapePoint) allPoints2.get(i2)).type;

				if (pointType instanceof PointType.Corner) {
					corners2.add(allPoints2.get(i2));
				}
			}

			PointList uniqueCorners2 = Lists.copyOf(corners2);

			Pair paddedLists;

			// The branch depends on which shape has more corners; equal counts take the else
			// branch, padding the first list against the second.
			if (uniqueCorners1.getSize() > uniqueCorners2.getSize()) {
				ArrayList padded = ListPadding.padded(uniqueCorners2, uniqueCorners1);
				paddedLists = new Pair<>(padded, uniqueCorners2);
			} else {
				ArrayList padded = ListPadding.padded(uniqueCorners1, uniqueCorners2);
				paddedLists = new Pair<>(uniqueCorners1, padded);
			}

			List corners1List = (List) paddedLists.first;
			List corners2List = (List) paddedLists.second;
			PointList allPairs = Lists.newList();

			for (int i3 = 0; i3 < corners1List.size() && i3 != corners2List.size(); ++i3) {
				Float v0 = ((ShapePoint) corners1List.get(i3)).progress;
				Float v1 = ((ShapePoint) corners2List.get(i3)).progress;
				allPairs.add(new Pair(v0, v1));
			}

			PointList pairList = Lists.copyOf(allPairs);
			Pair[] pairs;
			MappingPair mapping = new MappingPair(Arrays.copyOf(pairs = (Pair[]) pairList.toArray(new Pair[0]), pairs.length));

			ProgressMapping m0 = mapping.from;
			ProgressMapping m1 = mapping.to;

			float cuttingPoint = 0.0F;
			// Progress 0 on the first shape is translated into the second shape's progress; this
			// cutting point is where the second outline must start.
			float mappedPoint = LogUtils.mapProgress(m0, m1, cuttingPoint);

			boolean cond1 = (0.0F <= mappedPoint);
			cond1 = cond1 && (mappedPoint <= 1.0F);

			if (!cond1) {
				Assertions.fail("Cutting point is expected to be between 0 and 1");
				throw null;
			}

			// Rotate the second shape so that its segments start at the cutting point.
			if (!(mappedPoint < 0.0001F)) {
				List c1Segments = c1.segments;
				int i7 = c1Segments.size();
				int offset = -1;

				// Finds the first segment whose range contains the cutting point; if none does,
				// offset stays -1 and the get below throws.
				for (int i8 = 0; i8 < i7; ++i8) {
					ShapeDef.Segment s = (ShapeDef.Segment) c1Segments.get(i8);
					float start = s.start;
					if (mappedPoint <= s.end && start <= mappedPoint) {
						offset = i8;
						break;
					}
				}

				Anchor[] anchors = new Anchor[1];

				// The split segment's tail becomes the first anchor and its head is appended last,
				// so the rotated outline still covers every segment once.
				Pair split = ((ShapeDef.Segment) c1Segments.get(offset)).split(mappedPoint);
				ShapeDef.Segment head = (ShapeDef.Segment) split.first;
				anchors[0] = ((ShapeDef.Segment) split.second).point;
				ArrayList newAnchors = Lists.arrayListOf(anchors);

				int includedN = c1Segments.size();
				// Example: with 4 segments and offset 2, anchors run tail of segment 2, then
				// segments 3, 0, 1, then the head of segment 2.
				for (int i10 = 1; i10 < includedN; ++i10) {
					int segmentIndex = (i10 + offset) % c1Segments.size();
					newAnchors.add(((ShapeDef.Segment) c1Segments.get(segmentIndex)).point);
				}

				newAnchors.add(head.point);

				ProgressMapping progresses = new ProgressMapping(c1Segments.size() + 2);

				int progressCount = c1Segments.size() + 2;
				// Holds segments+2 values: 0 first, 1 last, and between them each segment end in
				// the rotated order, shifted back by the cutting point through Progress.clamp.
				for (int i12 = 0; i12 < progressCount; ++i12) {
					float value;

					if (i12 == 0) {
						value = 0.0F;
					} else if (i12 == c1Segments.size() + 1) {
						value = 1.0F;
					} else {
						int segmentIndex = (offset + i12 - 1) % c1Segments.size();
						ShapeDef.Segment segment = (ShapeDef.Segment) c1Segments.get(segmentIndex);
						value = Progress.clamp(segment.end - mappedPoint, 1.0F);
					}

					progresses.add(value);
				}

				PointList shiftedPoints = Lists.newList();
				int pointCount = allPoints2.getSize();

				for (int i13 = 0; i13 < pointCount; ++i13) {
					// Every point of the second shape is shifted back by the cutting point too,
					// keeping its type, so points and anchors agree on where progress 0 lies.
					float shifted = Progress.clamp(((ShapePoint) allPoints2.get(i13)).progress - mappedPoint, 1.0F);
					PointType pointType = ((ShapePoint) allPoints2.get(i13)).type;
					shiftedPoints.add(new ShapePoint(shifted, pointType));
				}

				PointList newPoints = Lists.copyOf(shiftedPoints);
				Point center = c1.center;
				c1 = new ShapeDef(center, newPoints, newAnchors, progresses);
			}

			// Walk both shapes in step, splitting segments so that each pair covers the same progress range.
			ArrayList segs = new ArrayList<>();

			ShapeDef.Segment c0Point = (ShapeDef.Segment) ListUtils.getOrNull(0, c0);
			ShapeDef.Segment c1Point = (ShapeDef.Segment) ListUtils.getOrNull(0, c1);

			int offset1 = 1;
			int offset0 = 1;

			while (true) {
				if (c0Point == null && c1Point == null) {
					// fully matched
					break;
				}

				// Exactly one shape running out first means the outlines could not be matched, and
				// class initialization fails.
				if (c0Point == null || c1Point == null) {
					Assertions.fail("Expected both Polygon's Cubic to be fully matched");
					throw null;
				}

				float end0;
				// The last segment of each shape is treated as ending at exactly 1.0 rather than
				// at its stored end.
				if (offset0 == c0.segments.size()) {
					end0 = 1.0F;
				} else {
					end0 = c0Point.end;
				}

				float end1;
				if (offset1 == c1.segments.size()) {
					end1 = 1.0F;
				} else {
					// The second shape's end is converted into the first shape's progress space:
					// the cutting point is added back, then the m1-to-m0 mapping is applied.
					end1 = LogUtils.mapProgress(m1, m0, Progress.clamp(c1Point.end + mappedPoint, 1.0F));
				}

				float min = Math.min(end0, end1);
				// Ends within 1e-6 of the nearer one count as equal, so rounding does not produce
				// tiny extra splits.
				float limit = min + 1.0E-6F;

				Pair split0;
				// A segment reaching past the shared end is split there and its remainder kept as
				// the current segment; otherwise it is taken whole and the next one fetched.
				if (end0 > limit) {
					split0 = c0Point.split(min);
				} else {
					Object following = ListUtils.getOrNull(offset0, c0);
					split0 = new Pair<>(c0Point, following);
					offset0++;
				}

				ShapeDef.Segment part0 = (ShapeDef.Segment) split0.first;
				c0Point = (ShapeDef.Segment) split0.second;

				Pair split1;
				if (end1 > limit) {
					// The shared end is mapped back into the second shape's space and shifted by
					// the cutting point before splitting.
					split1 = c1Point.split(Progress.clamp(LogUtils.mapProgress(m0, m1, min) - mappedPoint, 1.0F));
				} else {
					Object following = ListUtils.getOrNull(offset1, c1);
					split1 = new Pair<>(c1Point, following);
					offset1++;
				}

				ShapeDef.Segment part1 = (ShapeDef.Segment) split1.first;
				c1Point = (ShapeDef.Segment) split1.second;

				Anchor anchor0 = part0.point;
				Anchor anchor1 = part1.point;
				segs.add(new Pair(anchor0, anchor1));
			}

			cachedPath.cubics = segs;
			paths[index] = cachedPath;

			index = nextIndex;
		}
	}

	public LoadingIndicatorPathBuilder(LoadingIndicatorSpec spec) {
		this.spec = spec;
	}

	public final static class ActiveIndicatorState {
		public int segment;
		public float progress;
		public float rotation;
	}

}
