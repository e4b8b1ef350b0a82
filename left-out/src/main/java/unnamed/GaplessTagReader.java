/*
 * Reads encoder delay and padding from iTunSMPB-style tag text into two fields that stay -1 until
 * a tag parses. applyGaplessTags tries matching comment entries first. It falls back to filtered
 * domain keys only if none of those parse, and it stops at the first success.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessTagReader {
    /**
     * Requires a leading space and a skipped 8-hex-digit group, then captures the delay and
     * padding groups. The ^ anchor means find only matches at the start of the text.
     */
    public static final Pattern gaplessPattern =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public int encoderDelay = -1;
    public int encoderPadding = -1;

    // Reads the hex delay and padding fields; a tag with both at zero is ignored.
    public final boolean parseGaplessTag(String tag) {
        Matcher matcher = gaplessPattern.matcher(tag);
        if (!matcher.find()) {
            return false;
        }
        try {
            // For the text " 00000000 00000210 00000A34", delay = 0x210 = 528 and padding = 0xA34
            // = 2612. A group above 7FFFFFFF overflows int and is caught below as a failed parse.
            int delay = Integer.parseInt(matcher.group(1), 16);
            int padding = Integer.parseInt(matcher.group(2), 16);
            // Parsed values are never negative, so this rejects only a tag where both values are
            // zero and leaves the fields untouched.
            if (delay <= 0 && padding <= 0) {
                return false;
            }
            encoderDelay = delay;
            encoderPadding = padding;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public final void applyGaplessTags(TagMetadata metadata) {
        ImmutableList.Builder<TagMetadata.Entry> comments = ImmutableList.builder();
        for (TagMetadata.Entry entry : metadata.entries) {
            if (entry instanceof CommentTag && ((CommentTag) entry).description.equals("iTunSMPB")) {
                comments.add(entry);
            }
        }
        // The first comment that parses wins, and later ones are not read.
        ListIterator<TagMetadata.Entry> commentIterator = comments.build().listIterator(0);
        while (commentIterator.hasNext()) {
            if (parseGaplessTag(((CommentTag) commentIterator.next()).text)) {
                return;
            }
        }
        EntryFilter domainFilter = new DomainKeyFilter();
        ImmutableList.Builder<TagMetadata.Entry> domainKeys = ImmutableList.builder();
        for (TagMetadata.Entry entry : metadata.entries) {
            if (entry instanceof DomainKey && domainFilter.apply(entry)) {
                domainKeys.add(entry);
            }
        }
        ListIterator<TagMetadata.Entry> domainIterator = domainKeys.build().listIterator(0);
        while (domainIterator.hasNext()) {
            if (parseGaplessTag(((DomainKey) domainIterator.next()).text)) {
                return;
            }
        }
    }
}
