/*
 * Wraps one native places connection, identified by a Long handle, and exposes its history,
 * bookmark and metadata operations as Kotlin methods. Every operation follows the same path:
 * arguments are lowered and written, handle first, into a JNA Memory buffer; the matching
 * UniffiLib function is called with that buffer; the call status and any return value are then
 * read back from the start of the same buffer, the status is checked, and the raw value is lifted
 * to a Kotlin type. Each call runs inside preventHandleFree, which shares callCounter with destroy
 * so the native object is freed only once no call is using it. After destroy or close has dropped
 * the counter to zero, every further call fails instead of reaching the native side.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Preconditions
import unnamed.Strings

/**
 * Implements AutoCloseable, so a `use` block ends in close, which goes through destroy and
 * releases this object's share of the native connection.
 */
public open class PlacesConnection : AutoCloseable, Disposable, PlacesConnectionInterface {
  /**
   * Flips from false to true at most once, inside destroy; it guards the one decrement destroy may
   * make and is what uniffiIsDestroyed reports, while preventHandleFree looks only at callCounter.
   */
  private val wasDestroyed = AtomicBoolean(false)

  /**
   * Starts at 1, which stands for the object's own hold on the handle; each call in flight adds
   * one more. When the count reaches 0, through destroy or the end of the last call, the cleanable
   * runs and every later call is refused.
   */
  private val callCounter = AtomicLong(1)

  /**
   * Opaque native handle; 0 marks an object built with NoHandle, which uniffiCloneHandle rejects
   * and UniffiCleanAction skips.
   */
  public val handle: Long

  /**
   * Registered cleanup for the handle, or null for a NoHandle object, in which case the
   * `?.clean()` calls in destroy and preventHandleFree do nothing.
   */
  public val cleanable: UniffiCleaner.Cleanable?

  public constructor(noHandle: NoHandle) {
    // A NoHandle object carries handle 0 and registers no cleanup, so nothing native is ever freed
    // on its behalf.
    this.handle = 0L
    this.cleanable = null
  }

  public constructor(
    withHandle: UniffiWithHandle,
    handle: Long
  ) {
    this.handle = handle
    // The clean action is given only the handle value, not this object, so the registered action
    // keeps no reference back to the connection it cleans up after.
    this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
  }

  /**
   * Sends a search string and the URL that was picked for it; the native side returns no value,
   * only a status, which is turned into a PlacesApiException through the error handler if it
   * reports a failure.
   */
  override public fun acceptResult(searchString: String, url: String): Unit = preventHandleFree {
    // One buffer serves both directions, so it is sized to the larger of the two layouts: the
    // arguments (handle, then two RustBuffers) going in, and the call status coming back. The
    // native function overwrites the argument bytes with its output.
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    // Arguments must be written in the order the native function reads them: the lowered
    // connection first, then each parameter in declared order. The cursor advances past each
    // value, so swapping two writes would shift every later field.
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(searchString))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
    // The native function reads its arguments from `memory` and writes the call status back at
    // offset 0 of the same buffer.
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_accept_result(memory)
    // A fresh cursor is needed because the status sits at the start of the buffer, not where the
    // writing cursor stopped.
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Same shape as acceptResult with a single argument: the VisitObservation record is lowered into
   * one RustBuffer placed after the handle, and only a status comes back.
   */
  override public fun applyObservation(visit: VisitObservation): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeVisitObservation.lower(visit))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_apply_observation(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * The native side returns a signed Int, which is read inside the block and lifted to UInt after
   * preventHandleFree has already released its hold on the call counter.
   */
  override public fun bookmarksCountBookmarksInTrees(guids: List<String>): UInt = FfiConverterUInt.lift(
    preventHandleFree {
      // The output layout here is the status followed by the Int result, so the return side of
      // maxOf adds the Int size to the status size.
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerInt.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      // The guid list is lowered as one sequence into a single RustBuffer, so the input is the
      // handle plus one buffer regardless of list length.
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceTypeGuid.lower(guids))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(memory)
      val resultCursor = UniffiBufferCursor(memory)
      // The same resultCursor is reused: reading the status moves it past the status bytes,
      // leaving it positioned on the return value.
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      // Reached only if the status check returns normally; if the check throws, the value bytes
      // are never read.
      UniffiFfiSerializerInt.read(resultCursor)
    }
  )


  /**
   * The Boolean result crosses as a single byte, read here and converted back by
   * FfiConverterBoolean.lift.
   */
  override public fun bookmarksDelete(id: String): Boolean = FfiConverterBoolean.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(id))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_delete(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerByte.read(resultCursor)
    }
  )


  /**
   * Takes no arguments besides the connection, so the input is one Long and the buffer is sized to
   * whichever is larger, that Long or the status.
   */
  override public fun bookmarksDeleteEverything(): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    // With a single value to write, the cursor is not kept; the status read below starts its own
    // cursor at offset 0.
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypePlacesConnection.lower(this))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_delete_everything(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Every matching bookmark comes back packed in one RustBuffer, which
   * FfiConverterSequenceTypeBookmarkItem.lift unpacks into a list; an empty match yields whatever
   * empty sequence the native side encodes.
   */
  override public fun bookmarksGetAllWithUrl(url: String): List<BookmarkItem> = FfiConverterSequenceTypeBookmarkItem.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_get_all_with_url(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Returns null when the lifted optional is empty. The inputs are the handle, the guid string as
   * a RustBuffer and the getDirectChildren flag as one byte, written in that order.
   */
  override public fun bookmarksGetByGuid(guid: String, getDirectChildren: Boolean): BookmarkItem? = FfiConverterOptionalTypeBookmarkItem.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerByte.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(guid))
      // Booleans go in as a byte produced by FfiConverterBoolean.lower, matching the byte size
      // counted in the input side of maxOf.
      UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(getDirectChildren))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_get_by_guid(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The Int limit is written straight into the buffer after the handle, not inside a RustBuffer;
   * the list of bookmarks comes back in a RustBuffer.
   */
  override public fun bookmarksGetRecent(limit: Int): List<BookmarkItem> = FfiConverterSequenceTypeBookmarkItem.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_get_recent(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Returns the item for itemGuid as an optional, lifted from the RustBuffer after the status
   * check; an empty optional becomes null.
   */
  override public fun bookmarksGetTree(itemGuid: String): BookmarkItem? = FfiConverterOptionalTypeBookmarkItem.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(itemGuid))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_get_tree(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The result is lifted with the optional URL converter, so a keyword with nothing stored against
   * it comes back as null, not as an empty string.
   */
  override public fun bookmarksGetUrlForKeyword(keyword: String): String? = FfiConverterOptionalTypeUrl.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(keyword))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The new item is lowered into a RustBuffer; the returned string is lifted from the RustBuffer
   * that follows the status.
   */
  override public fun bookmarksInsert(bookmark: InsertableBookmarkItem): String = FfiConverterString.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeInsertableBookmarkItem.lower(bookmark))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_insert(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Input layout is handle, query RustBuffer, then Int limit, matching the three sizes summed on
   * the input side of maxOf.
   */
  override public fun bookmarksSearch(query: String, limit: Int): List<BookmarkItem> = FfiConverterSequenceTypeBookmarkItem.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(query))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_search(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Sends the lowered BookmarkUpdateInfo and gets back only a status, so the buffer needs room for
   * the larger of handle plus RustBuffer or the status alone.
   */
  override public fun bookmarksUpdate(data: BookmarkUpdateInfo): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeBookmarkUpdateInfo.lower(data))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_bookmarks_update(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Only close is marked synchronized; the once-only behaviour comes from the compare-and-set
   * inside destroy.
   */
  @Synchronized
  override fun close() {
    this.destroy()
  }


  /**
   * Input is just the lowered connection; failure is reported by the status, which raises a
   * PlacesApiException via its error handler.
   */
  override public fun deleteEverythingHistory(): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypePlacesConnection.lower(this))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_delete_everything_history(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Identifies a single visit by URL and a Long timestamp; the timestamp is written after the URL
   * buffer, so the input layout is Long, RustBuffer, Long.
   */
  override public fun deleteVisit(url: String, timestamp: Long): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(timestamp))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_delete_visit(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Both bounds are raw Longs written after the handle, start before end; no ordering between them
   * is checked on this side.
   */
  override public fun deleteVisitsBetween(start: Long, end: Long): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(start))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(end))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_delete_visits_between(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Input is the handle followed by the URL as a RustBuffer; the result is status only.
   */
  override public fun deleteVisitsFor(url: String): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_delete_visits_for(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Releases the object's own share of the handle. For example, with no calls running the counter
   * goes 1 to 0 and the cleanable runs at once; with one call running it goes 2 to 1, and the
   * cleanup waits for that call's finally block.
   */
  override fun destroy() {
    // Only the first destroy or close gets past this check, so the counter's initial 1 is taken
    // away exactly once however many times destroy is called.
    if (this.wasDestroyed.compareAndSet(false, true)) {
      if (callCounter.decrementAndGet() == 0L) {
        cleanable?.clean()
      }
    }
  }

  /**
   * The weights record goes in a RustBuffer followed by the Int limit; a list of highlights comes
   * back in one RustBuffer.
   */
  override public fun getHistoryHighlights(
    weights: HistoryHighlightWeights,
    limit: Int
  ): List<HistoryHighlight> = FfiConverterSequenceTypeHistoryHighlight.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeHistoryHighlightWeights.lower(weights))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_history_highlights(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Both bounds are written as Longs after the handle, giving three Longs of input; the matching
   * metadata list is lifted from a RustBuffer.
   */
  override public fun getHistoryMetadataBetween(
    start: Long,
    end: Long
  ): List<HistoryMetadata> = FfiConverterSequenceTypeHistoryMetadata.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(start))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(end))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_history_metadata_between(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Like getHistoryMetadataBetween but with only a lower bound, so the input is two Longs.
   */
  override public fun getHistoryMetadataSince(start: Long): List<HistoryMetadata> = FfiConverterSequenceTypeHistoryMetadata.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(start))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_history_metadata_since(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The optional converter turns an empty result into null when the URL has no metadata.
   */
  override public fun getLatestHistoryMetadataForUrl(url: String): HistoryMetadata? = FfiConverterOptionalTypeHistoryMetadata.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_latest_history_metadata_for_url(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Input is the handle and an Int limit written directly; output is status plus one RustBuffer
   * holding the list.
   */
  override public fun getMostRecentHistoryMetadata(limit: Int): List<HistoryMetadata> = FfiConverterSequenceTypeHistoryMetadata.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_most_recent_history_metadata(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Same layout as getMostRecentHistoryMetadata: handle, Int limit in; status and a list
   * RustBuffer out.
   */
  override public fun getMostRecentSearchEntriesInHistoryMetadata(limit: Int): List<HistoryMetadata> = FfiConverterSequenceTypeHistoryMetadata.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_most_recent_search_entries_in_history_metadata(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Argument order here is Int before RustBuffer: numItems follows the handle and the lowered
   * threshold option comes last, and the native side reads them in that order.
   */
  override public fun getTopFrecentSiteInfos(
    numItems: Int,
    thresholdOption: FrecencyThresholdOption
  ): List<TopFrecentSiteInfo> = FfiConverterSequenceTypeTopFrecentSiteInfo.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(numItems))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeFrecencyThresholdOption.lower(thresholdOption))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_top_frecent_site_infos(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )

  /**
   * True once destroy or close has run, even while calls already in flight still hold the native
   * object through callCounter.
   */
  public val uniffiIsDestroyed: Boolean
      get() = this.wasDestroyed.get()

  /**
   * The Long result follows the status in the buffer, which is why the output side of maxOf is one
   * Long plus the status.
   */
  override public fun getVisitCount(excludeTypes: Int): Long = FfiConverterLong.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(excludeTypes))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visit_count(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerLong.read(resultCursor)
    }
  )


  /**
   * Input layout is handle, host RustBuffer, before as Long, excludeTypes as Int; all four sizes
   * are summed on the input side of maxOf.
   */
  override public fun getVisitCountForHost(
    host: String,
    before: Long,
    excludeTypes: Int
  ): Long = FfiConverterLong.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(host))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(before))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(excludeTypes))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visit_count_for_host(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerLong.read(resultCursor)
    }
  )


  /**
   * The two dates and excludeTypes are written as plain Long, Long, Int after the handle; the
   * visits come back in one RustBuffer.
   */
  override public fun getVisitInfos(
    startDate: Long,
    endDate: Long,
    excludeTypes: Int
  ): List<HistoryVisitInfo> = FfiConverterSequenceTypeHistoryVisitInfo.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(startDate))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(endDate))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(excludeTypes))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visit_infos(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * offset and count are Longs written before the Int excludeTypes; the page of visits is lifted
   * from a RustBuffer as a list.
   */
  override public fun getVisitPage(
    offset: Long,
    count: Long,
    excludeTypes: Int
  ): List<HistoryVisitInfo> = FfiConverterSequenceTypeHistoryVisitInfo.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(offset))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(count))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(excludeTypes))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visit_page(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Takes four Longs (handle, bound, offset, count) and an Int; the result is a single record
   * lifted from the RustBuffer after the status.
   */
  override public fun getVisitPageWithBound(
    bound: Long,
    offset: Long,
    count: Long,
    excludeTypes: Int
  ): HistoryVisitInfosWithBound = FfiConverterTypeHistoryVisitInfosWithBound.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(bound))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(offset))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(count))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(excludeTypes))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visit_page_with_bound(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The URL list is lowered as one sequence RustBuffer; the result is a sequence of Booleans
   * lifted from the returned buffer.
   */
  override public fun getVisited(urls: List<String>): List<Boolean> = FfiConverterSequenceBoolean.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterSequenceString.lower(urls))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visited(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * includeRemote is written as one byte after three Longs; the returned URL list is lifted with
   * the URL sequence converter.
   */
  override public fun getVisitedUrlsInRange(
    start: Long,
    end: Long,
    includeRemote: Boolean
  ): List<String> = FfiConverterSequenceTypeUrl.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerByte.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(start))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(end))
      UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(includeRemote))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_get_visited_urls_in_range(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Returns an optional URL, lifted so that no match becomes null.
   */
  override public fun matchUrl(url: String): String? = FfiConverterOptionalTypeUrl.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_match_url(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The two nullable parameters are each lowered by an optional converter into their own
   * RustBuffer, so a null still takes a RustBuffer slot and the input size is always handle plus
   * three buffers.
   */
  override public fun metadataDelete(
    url: String,
    referrerUrl: String?,
    searchTerm: String?
  ): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(url))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalTypeUrl.lower(referrerUrl))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterOptionalString.lower(searchTerm))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_metadata_delete(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Input is the handle plus the olderThan Long; only a status comes back.
   */
  override public fun metadataDeleteOlderThan(olderThan: Long): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(olderThan))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_metadata_delete_older_than(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Like the other handle-only calls: one Long in, status out.
   */
  override public fun metadataDeleteSearchTerms(): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypePlacesConnection.lower(this))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_metadata_delete_search_terms(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * The new handle comes back as a raw Long after the status and is lifted into an
   * SqlInterruptHandle after the counter hold is released.
   */
  override public fun newInterruptHandle(): SqlInterruptHandle = FfiConverterTypeSqlInterruptHandle.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size(),
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypePlacesConnection.lower(this))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_new_interrupt_handle(memory)
      val cursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(cursor)
      // Unlike the other methods, this status goes to UniffiNullRustCallStatusErrorHandler rather
      // than PlacesApiException.ErrorHandler, so any error it reports is not turned into a
      // PlacesApiException.
      uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
      UniffiFfiSerializerLong.read(cursor)
    }
  )


  /**
   * The observation and the options record are each lowered into their own RustBuffer, in that
   * order, after the handle.
   */
  override public fun noteHistoryMetadataObservation(
    data: HistoryMetadataObservation,
    options: NoteHistoryMetadataObservationOptions
  ): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeHistoryMetadataObservation.lower(data))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeNoteHistoryMetadataObservationOptions.lower(options))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_note_history_metadata_observation(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * dbPath goes in as a RustBuffer and lastSyncTimestamp as a Long after it; the
   * HistoryMigrationResult record is lifted from the returned RustBuffer.
   */
  override public fun placesHistoryImportFromIos(
    dbPath: String,
    lastSyncTimestamp: Long
  ): HistoryMigrationResult = FfiConverterTypeHistoryMigrationResult.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerLong.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(dbPath))
      UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(lastSyncTimestamp))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_places_history_import_from_ios(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Runs block while holding one count on callCounter, so destroy cannot free the handle mid-call.
   * Example: counter is 1; a call raises it to 2; close on another thread drops it to 1 without
   * cleaning; when the call ends its finally block drops it to 0 and runs the cleanable. A call
   * starting after that sees 0 and fails.
   */
  internal inline fun <R> preventHandleFree(block: () -> R): R {
      // Check and increment the call counter, to keep the object alive.
      // This needs a compare-and-set retry loop in case of concurrent updates.
      while (true) {
          // The value is re-read on every pass, since a failed compare-and-set below means another
          // thread changed it in between.
          val c = this.callCounter.get()
          // Zero means the last holder has already cleaned up, so the loop stops and the call is
          // refused instead of using the handle.
          if (c == 0L) {
              break
          }
          // Incrementing Long.MAX_VALUE would wrap to a negative count, so that case is rejected
          // before the compare-and-set.
          if (c == Long.MAX_VALUE) {
              Preconditions.fail(Strings.concat(this, " call counter would overflow"))
          }
          // Succeeds only if no other thread changed the counter since it was read; otherwise the
          // loop runs again with the fresh value.
          if (this.callCounter.compareAndSet(c, c + 1L)) {
              // Now we can safely do the method call without the handle being freed concurrently.
              try {
                  return block()
              } finally {
                  // This decrement always matches the increment we performed above.
                  if (this.callCounter.decrementAndGet() == 0L) {
                      // Whichever side brings the count to zero, this call or destroy, is the one
                      // that runs the cleanable.
                      cleanable?.clean()
                  }
              }
          }
      }
      // Reached only when the counter was read as zero; Preconditions.fail does not return
      // normally here, since the method has no other value to give back.
      Preconditions.fail(Strings.concat(this, " object has already been destroyed"))
  }

  /**
   * Input is handle, search string RustBuffer and Int limit; the search results come back as a
   * list lifted from one RustBuffer.
   */
  override public fun queryAutocomplete(search: String, limit: Int): List<SearchResult> = FfiConverterSequenceTypeSearchResult.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(search))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_query_autocomplete(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * Same layout as queryAutocomplete: handle, query buffer and Int limit in; a list of
   * HistoryMetadata lifted from the returned RustBuffer.
   */
  override public fun queryHistoryMetadata(query: String, limit: Int): List<HistoryMetadata> = FfiConverterSequenceTypeHistoryMetadata.lift(
    preventHandleFree {
      val memory = Memory(
        maxOf(
          UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerInt.size(),
          UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
        ).toLong()
      )
      val cursor = UniffiBufferCursor(memory)
      UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
      UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(query))
      UniffiFfiSerializerInt.write(cursor, FfiConverterInt.lower(limit))
      UniffiLib.uniffi_ptr_places_fn_method_placesconnection_query_history_metadata(memory)
      val resultCursor = UniffiBufferCursor(memory)
      val status = UniffiFfiSerializerUniffiRustCallStatus.read(resultCursor)
      uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
      UniffiFfiSerializerRustBuffer.read(resultCursor)
    }
  )


  /**
   * The options record passed as dbSizeLimit is lowered into one RustBuffer; only a status comes
   * back.
   */
  override public fun runMaintenance(dbSizeLimit: PlacesRunMaintenanceOptions): Unit = preventHandleFree {
    val memory = Memory(
      maxOf(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
      ).toLong()
    )
    val cursor = UniffiBufferCursor(memory)
    UniffiFfiSerializerLong.write(cursor, FfiConverterTypePlacesConnection.lower(this))
    UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypePlacesRunMaintenanceOptions.lower(dbSizeLimit))
    UniffiLib.uniffi_ptr_places_fn_method_placesconnection_run_maintenance(memory)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(memory))
    uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
  }


  /**
   * Asks the native side for a second handle to the same connection and returns it, leaving this
   * object's handle and call counter untouched.
   */
  fun uniffiCloneHandle(): Long {
      // A NoHandle object has nothing native to clone, so it throws InternalException instead of
      // sending handle 0.
      if (this.handle == 0L) {
          throw InternalException("uniffiCloneHandle() called on NoHandle object")
      }
      // An eight-byte buffer holds one 64-bit handle: the current handle is written in, and the
      // clone function replaces it in place with the new one.
      return Memory(8).let { buf ->
          UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), this.handle)
          UniffiLib.uniffi_ptr_places_fn_clone_placesconnection(buf)
          // A new cursor starts again at offset 0, where the clone function left the new handle.
          UniffiFfiSerializerHandle.read(UniffiBufferCursor(buf))
      }
  }

  companion object {
              
  }
  
  /**
   * Run through cleanable.clean once the call counter reaches zero; it holds only the handle, so
   * it can free the native object without touching the Kotlin wrapper.
   */
  private class UniffiCleanAction(private val handle: Long) : Runnable {
      override fun run() {
          // Handle 0 comes from a NoHandle object, which has no native counterpart to free.
          if (handle == 0L) {
              // No handle, there's nothing on the Rust side to clean up.
              return
          }
          // The handle is written into an eight-byte buffer and handed to the free function; no
          // status or result is read back.
          Memory(8).let { buf ->
              UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), handle)
              UniffiLib.uniffi_ptr_places_fn_free_placesconnection(buf)
          }
      }
  }        
}
