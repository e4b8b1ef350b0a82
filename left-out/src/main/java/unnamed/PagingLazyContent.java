/*
 * Runs the composable body for a paged lazy list and shows the result inside BoxLayout. It sets
 * height bounds from the list state and can add a limit modifier. It remembers a value supplier
 * keyed on the list state. It picks a vertical or horizontal scroll modifier from the pager's
 * orientation, using a cursor found by comparing the config's packed range with the range stored
 * on the pager. The new range is then written back to the pager, so each run compares against the
 * range of the previous run. Last, the padded modifier chain and a remembered inner content lambda
 * go to BoxLayout.show.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagingLazyContent implements Function2 {
  public final PagingConfig pagingConfig;
  public final PagingState pagingState;
  public final LazyListState lazyListState;
  public final boolean reverseLayout;
  public final int pageSize;
  public final boolean showProgress;
  public final Pager pager;
  public final ItemProvider itemProvider;
  public final Modifier headerContent;
  public final Modifier footerContent;
  public final Modifier emptyContent;
  public final Modifier errorContent;
  public final PaddingValues contentPadding;
  public final ContentScope contentScope;
  public final boolean hasPlaceholders;
  public final SizeProvider placeholderSize;
  public final RequestManager requestManager;
  public final Function1 itemKeyFactory;
  public final ListSettings listSettings;
  public final Constraints constraints;

  public PagingLazyContent(
      PagingState pagingState,
      LazyListState lazyListState,
      int reverseLayout,
      int pageSize,
      boolean showProgress,
      Pager pager,
      PagingConfig pagingConfig,
      ItemProvider itemProvider,
      Modifier headerContent,
      Modifier footerContent,
      Modifier emptyContent,
      Modifier errorContent,
      PaddingValues contentPadding,
      ContentScope contentScope,
      boolean hasPlaceholders,
      SizeProvider placeholderSize,
      RequestManager requestManager,
      Function1 itemKeyFactory,
      ListSettings listSettings,
      Constraints constraints) {
    super();
    this.pagingState = pagingState;
    this.lazyListState = lazyListState;
    // The constructor takes this flag as an int: 0 means false and any other value means true.
    this.reverseLayout = reverseLayout != 0;
    this.pageSize = pageSize;
    this.showProgress = showProgress;
    this.pager = pager;
    this.pagingConfig = pagingConfig;
    this.itemProvider = itemProvider;
    this.headerContent = headerContent;
    this.footerContent = footerContent;
    this.emptyContent = emptyContent;
    this.errorContent = errorContent;
    this.contentPadding = contentPadding;
    this.contentScope = contentScope;
    this.hasPlaceholders = hasPlaceholders;
    this.placeholderSize = placeholderSize;
    this.requestManager = requestManager;
    this.itemKeyFactory = itemKeyFactory;
    this.listSettings = listSettings;
    this.constraints = constraints;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    PagingConfig config = this.pagingConfig;
    long range = config.range;
    Composer composer = (Composer) obj;
    int changed = (Integer) obj1;
    // The body runs only when shouldExecute accepts bit 0 of the mask together with the test of
    // whether the low two bits equal 2; otherwise the group is skipped.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      LazyListState listState = this.lazyListState;
      float height = ((DpValue) listState.heightState.getValue()).value;
      float nan;
      // A height of exactly 0 gives heightIn a minimum of 0 and a maximum of NaN; any other height
      // is used for both bounds, so 48 gives 48 and 48.
      if (DpValue.areEqual(height, 0f)) {
        nan = Float.NaN;
      }
      else {
        nan = height;
      }

      Modifier modifier = SizeModifiers.heightIn(Modifier.Companion.INSTANCE, height, nan);

      int reversed = this.reverseLayout ? 1 : 0;
      int pageSize = this.pageSize;
      // The check sees the same reversed and pageSize values that the limit modifier is built with
      // below.
      LimitChecks.check(reversed, pageSize);

      PagingState pagingState = this.pagingState;
      // The limit modifier is left out when showProgress is false, or when reversed is 1 and
      // pageSize is Integer.MAX_VALUE together; reversed 0 with pageSize 20 and showProgress true
      // adds it.
      if ((reversed != 1 || pageSize != Integer.MAX_VALUE) && this.showProgress) {
        modifier = modifier.then(new LimitModifier(pagingState, reversed, pageSize));
      }

      // The supplier is recreated only when the list state changed or nothing is remembered yet.
      boolean stateChanged = composer.changed(listState);
      Object remembered = composer.rememberedValue();
      if (stateChanged || remembered == Composer.Companion.EMPTY) {
        remembered = new ValueSupplier(listState, (byte) 0);
        composer.updateRememberedValue(remembered);
      }

      Function0 supplier = (Function0) remembered;
      Pager pager = this.pager;
      ScrollOrientation orientation = (ScrollOrientation) pager.orientation.getValue();
      int defaultRange = PackedRange.DEFAULT;
      // start of the range, or its end when the start is unchanged, or the maximum when neither changed
      int cursor = (int) (range >> 32);
      long lastRange = pager.lastRange;
      // With range start 3 and end 10 against lastRange start 3 and end 8, the starts match, so
      // the cursor becomes 10; against lastRange start 3 and end 10, PackedRange.max(range) is
      // used instead.
      if (cursor == (int) (lastRange >> 32)) {
        cursor = (int) (range & 4294967295L);
        if (cursor == (int) (lastRange & 4294967295L)) {
          cursor = PackedRange.max(range);
        }
      }

      // This must come after the comparison; storing the range first would make both halves match
      // on every run.
      pager.lastRange = range;
      TransformedContent transformed = ContentTransforms.transform(this.itemProvider, config.content);
      Modifier scrollModifier;
      // Ordinal 0 selects the vertical scroll modifier and 1 the horizontal one; any other ordinal
      // calls UnreachableBranch.fail and returns null.
      switch (orientation.ordinal()) {
        case 0: {
          scrollModifier = new VerticalScrollModifier(pager, cursor, transformed, supplier);
          break;
        }
        case 1: {
          scrollModifier = new HorizontalScrollModifier(pager, cursor, transformed, supplier);
          break;
        }
        default: {
          UnreachableBranch.fail();
          return null;
        }
      }

      // Order of the chain: decorated and wrapped height bounds, then scroll, header and footer,
      // then the paging-state modifier, empty and error content.
      Modifier appliedModifier = ModifierWrappers.wrap(ModifierDecorations.decorate(modifier))
              .then(scrollModifier).then(this.headerContent).then(this.footerContent);
      appliedModifier = appliedModifier.then(new PagingStateModifier(pagingState))
              .then(this.emptyContent).then(this.errorContent);

      PaddingValues paddings = this.contentPadding;
      // Padding is applied outermost. The inner lambda is remembered under a fixed key and
      // receives the config, the paddings and pageSize as well as the list settings.
      BoxLayout.show(
              PaddingModifiers.padding(appliedModifier, paddings),
              ComposableLambdas.rememberLambda(
                      1412697320,
                      new InnerContentLambda(this.contentScope, listState, this.hasPlaceholders,
                              this.placeholderSize, this.requestManager, this.itemKeyFactory, config,
                              this.listSettings, this.constraints, paddings, pageSize),
                      composer),
              composer,
              0x30);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
