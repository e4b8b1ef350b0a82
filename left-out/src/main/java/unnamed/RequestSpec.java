/*
 * Immutable description of a request: position, source, URI, headers, length, flags and key. It is
 * filled field by field from a mutable Builder. toBuilder copies every field into a fresh Builder,
 * so a changed spec is made by editing that copy and building a new RequestSpec.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestSpec {
  public static final AtomicLong idGenerator = new AtomicLong();
  public final long position;
  public final SourceSpec source;
  public final Uri uri;
  public final Map<String, List<String>> httpHeaders;
  public final long length;
  public final long flags;
  public final long key;

  public RequestSpec(Builder spec) {
    super();
    position = spec.position;
    source = spec.source;
    uri = spec.uri;
    httpHeaders = spec.httpHeaders;
    length = spec.length;
    flags = spec.flags;
    key = spec.key;
  }

  /**
   * Mutable holder whose public fields are read by the RequestSpec constructor.
   */
  public static final class Builder {

    public long position;
    public SourceSpec source;
    public Uri uri;
    public long length;
    public Map<String, List<String>> httpHeaders;
    public long flags;
    public long key;

    /**
     * The URI is taken from the source, so source must not be null; headers start as
     * com.google.common.collect.c0.s, and flags and key start at 0.
     */
    public Builder(long position, SourceSpec source, long length) {
      this.position = position;
      this.source = source;
      uri = source.uri;
      this.length = length;
      httpHeaders = com.google.common.collect.c0.s;
    }

    /**
     * Leaves every reference null and every number 0; toBuilder fills it in afterwards.
     */
    public Builder() {}
  }

  public final Builder toBuilder() {
    RequestSpec.Builder builder = new RequestSpec.Builder();
    builder.position = this.position;
    builder.source = this.source;
    builder.uri = this.uri;
    // The header map is passed by reference, so the spec and the builder share one map object.
    builder.httpHeaders = this.httpHeaders;
    builder.length = this.length;
    builder.flags = this.flags;
    builder.key = this.key;
    return builder;
  }
}
