// Stand-in for the media playback library's player listener, under the name the files use.
package unnamed;

public interface ExtensionMessage {
}
