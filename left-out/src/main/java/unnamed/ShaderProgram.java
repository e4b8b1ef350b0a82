/*
 * Compiles a vertex shader and a fragment shader from source and links them into a GLES 2.0
 * program. It then makes the program current and indexes its active attributes and uniforms by
 * name. compileAndAttach handles one shader: compile, check the status, attach, then delete the
 * shader object. Compile and link failures are raised through GlErrors.checkState with the info
 * log in the message. GL errors are checked after the program is created and again at the end, and
 * a GL context must be current on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.HashMap;

public final class ShaderProgram {
  public final int program;
  public final HashMap attributesByName;
  public final HashMap uniformsByName;
  /**
   * Sized to the active attribute count; slot i holds the entry for attribute index i.
   */
  public final Attribute[] attributes;
  public final Uniform[] uniforms;

  public ShaderProgram(String vertexShaderSrc, String fragmentShaderSrc) throws GlErrors.GlException {
    super();
    this.program = GLES20.glCreateProgram();
    GlErrors.checkGlError();
    compileAndAttach(this.program, GLES20.GL_VERTEX_SHADER, vertexShaderSrc);
    compileAndAttach(this.program, GLES20.GL_FRAGMENT_SHADER, fragmentShaderSrc);
    // Both shaders must already be attached, so this comes after the two compileAndAttach calls.
    GLES20.glLinkProgram(this.program);
    int[] linkStatus = new int[]{0};
    GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, linkStatus, 0);
    boolean linked;
    if (linkStatus[0] == GLES20.GL_TRUE) {
      linked = true;
    } else {
      linked = false;
    }
    String prefix = "Unable to link shader program: \n";
    StringBuilder message = new StringBuilder().append(prefix);
    String infoLog = GLES20.glGetProgramInfoLog(this.program);
    // The message is built whatever the outcome, and it carries the link info log when checkState
    // throws.
    GlErrors.checkState(message.append(infoLog).toString(), linked);
    // The program stays bound after construction.
    GLES20.glUseProgram(this.program);
    this.attributesByName = new HashMap();
    int[] count = new int[]{0};
    GLES20.glGetProgramiv(this.program, GLES20.GL_ACTIVE_ATTRIBUTES, count, 0);
    this.attributes = new Attribute[count[0]];

    for (int i = 0; i < count[0]; ++i) {
      int[] maxLength = new int[]{0};
      // The buffer is sized to the longest active name, including its terminator, so any attribute
      // name fits.
      GLES20.glGetProgramiv(this.program, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, maxLength, 0);
      int length = maxLength[0];
      byte[] nameBytes = new byte[length];
      // Length, size and type go to throwaway arrays; only the name bytes are kept.
      GLES20.glGetActiveAttrib(
              this.program,
              i,
              length,
              new int[]{0},
              0,
              new int[]{0},
              0,
              new int[]{0},
              0,
              nameBytes, 0
      );

      // the name is null-terminated within the buffer
      for (int j = 0; j < length; ++j) {
        if (nameBytes[j] == 0) {
          // For a 16-byte buffer holding "a_pos" with a zero at index 5, length becomes 5.
          length = j;
          break;
        }
      }

      // The bytes are decoded with the platform default charset.
      String name = new String(nameBytes, 0, length);
      int location = GLES20.glGetAttribLocation(this.program, name);
      this.attributes[i] = new Attribute();
      // A name maps to the same object stored at its index in the array.
      this.attributesByName.put(name, this.attributes[i]);
    }

    this.uniformsByName = new HashMap();
    count = new int[]{0};
    GLES20.glGetProgramiv(this.program, GLES20.GL_ACTIVE_UNIFORMS, count, 0);
    this.uniforms = new Uniform[count[0]];

    for (int index = 0; index < count[0]; ++index) {
      int[] maxLength = new int[]{0};
      // Same steps as for attributes, using the uniform queries.
      GLES20.glGetProgramiv(this.program, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, maxLength, 0);
      int length = maxLength[0];
      byte[] nameBytes = new byte[length];
      GLES20.glGetActiveUniform(
          this.program,
          index,
          length,
          new int[]{0},
          0,
          new int[]{0},
          0,
          new int[]{0},
          0,
          nameBytes, 0
      );

      // Trims the uniform name at its null terminator, as for attributes.
      for (int j = 0; j < length; ++j) {
        if (nameBytes[j] == 0) {
          length = j;
          break;
        }
      }

      String name = new String(nameBytes, 0, length);
      int location = GLES20.glGetUniformLocation(this.program, name);
      this.uniforms[index] = new Uniform();
      this.uniformsByName.put(name, this.uniforms[index]);
    }

    GlErrors.checkGlError();
  }

  /**
   * Creates, compiles and attaches one shader of the given type to the program, and throws through
   * checkState with the info log and full source when compiling fails.
   */
  public static void compileAndAttach(int program, int type, String source) throws GlErrors.GlException {
    int shader = GLES20.glCreateShader(type);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] compileStatus = new int[]{0};
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
    boolean compiled;
    if (compileStatus[0] == GLES20.GL_TRUE) {
      compiled = true;
    } else {
      compiled = false;
    }
    // The source is appended after the log so a failure shows which shader text failed.
    StringBuilder message = new StringBuilder().append(GLES20.glGetShaderInfoLog(shader)).append(", source: \n");
    GlErrors.checkState(message.append(source).toString(), compiled);
    GLES20.glAttachShader(program, shader);
    // Deleting after attaching only marks the shader; GL frees it once it is no longer attached.
    GLES20.glDeleteShader(shader);
    GlErrors.checkGlError();
  }

  /**
   * Looks the location up on every call; for a name that is not active it is -1, which makes
   * glEnableVertexAttribArray set a GL error before checkGlError runs.
   */
  public final int enableAttribute(String name) throws GlErrors.GlException {
    int location = GLES20.glGetAttribLocation(this.program, name);
    GLES20.glEnableVertexAttribArray(location);
    GlErrors.checkGlError();
    return location;
  }

  public static final class Attribute {}

  public static final class Uniform {}
}
