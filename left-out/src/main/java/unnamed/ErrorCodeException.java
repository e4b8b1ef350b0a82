/*
 * Runtime exception that keeps an int code and prefixes it to the message, so code 7 with
 * "timeout" reads "7: timeout" and a null message reads just "7".
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {

  public final int code;

  public ErrorCodeException(int code, String message, ResultStatusException cause) {
    // The builder is pre-sized to the digits of the code plus the two separator chars plus the
    // message length.
    super(message != null
            ? new StringBuilder(String.valueOf(code).length() + 2 + message.length())
                    .append(code).append(": ").append(message).toString()
            : String.valueOf(code),
        cause);
    this.code = code;
  }
}
