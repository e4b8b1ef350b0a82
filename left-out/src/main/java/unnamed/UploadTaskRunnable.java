/*
 * Sends one upload built from a Store. It reads the content and the current settings, then either
 * builds a structured UploadRequest for sendRequest or passes the bare message to sendMessage. It
 * returns without sending when there is nothing to report. The pending result goes to
 * ResultChains.catching, so ErrorCodeException failures reach an UploadErrorHandler on the
 * source's executor.
 */
package unnamed;

public final class UploadTaskRunnable implements Runnable {
  public final Store store;

  public UploadTaskRunnable(Store config) {
    super();
    this.store = config;
  }

  @Override
  public final void run() {
    Store store = this.store;
    RequestContent content = store.content();
    String message = content.message;
    ContextSource source = store.source;
    PathProvider path = source.service;
    // Settings are read when run executes, not when the runnable is created.
    UploadSettings settings = source.settingsProvider.current();
    boolean hasMinId = settings.sendId;

    PendingResult result;
    if(settings.structured) {
      // The structured path sends even with no message as long as sendId is set; with no message
      // and sendId false it returns early.
      if((message == null || message.isEmpty()) && !hasMinId) {
        NoResult none = NoResult.INSTANCE;
        return;
      }
      MessageBuilder requestBuilder = UploadRequest.newBuilder();
      VersionInfo id = content.version;
      id.getClass();
      MessageBuilder versionBuilder = VersionMessage.newBuilder();
      byte major = id.major;
      // copyOnWrite runs before each setter so the builder mutates its own instance.
      versionBuilder.copyOnWrite();
      ((VersionMessage) versionBuilder.instance).setMajor(major);
      byte minor = id.minor;
      versionBuilder.copyOnWrite();
      ((VersionMessage) versionBuilder.instance).setMinor(minor);
      VersionMessage version = (VersionMessage) versionBuilder.build();
      requestBuilder.copyOnWrite();
      ((UploadRequest) requestBuilder.instance).setVersion(version);
      // The message field is set only when there is text; the version is always included.
      if(message != null && !message.isEmpty()) {
        requestBuilder.copyOnWrite();
        ((UploadRequest) requestBuilder.instance).setMessage(message);
      }

      // The client id is added only when sendId is set.
      if(hasMinId) {
        String clientId = store.clientId;
        requestBuilder.copyOnWrite();
        ((UploadRequest) requestBuilder.instance).setRequestId(clientId);
      }

      result = ((UploadService) path.get()).sendRequest((UploadRequest) requestBuilder.build());
    } else {
      // This path needs a non-empty message and does not look at sendId.
      if(message == null || message.isEmpty()) {
        NoResult none = NoResult.INSTANCE;
        return;
      }
      result = ((UploadService) path.get()).sendMessage(message);
    }

    // Only ErrorCodeException is routed to the handler, which runs on the source's executor.
    ResultChains.catching(result, ErrorCodeException.class, new UploadErrorHandler(store, content), source.executor());
  }
}
