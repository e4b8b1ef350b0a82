/*
 * Dispatches one callback argument to one of four behaviours chosen by the type byte, with first
 * and second holding the captured objects that behaviour needs. Type 0 tears down a popup entry by
 * disposing its subscription and completing the host's pending signal. Type 1 confirms a GeckoView
 * choice prompt with the ids of the chosen items. Type 2 routes a prompt UI event to the listener
 * it carries, updates the shared PromptState and records confirm telemetry. Any other value
 * forwards an input event to a target node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import mozilla.components.concept.storage.Address;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Pair;
import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own branches, and every other value takes
    * the input-dispatch branch. first and second are cast per branch, so the constructor caller
    * must pair them with the matching type or invoke throws ClassCastException.
    */
   public final byte type;
   public final Object first;
   public final Object second;

   public CallbackDispatcher(Object first, Object second, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      byte type = this.type;
      Unit result = null;
      Object second = this.second;
      Object first = this.first;
      switch(type) {
      case 0: {
         PopupHost.Entry entry = (PopupHost.Entry)first;
         PopupHost host = (PopupHost)second;
         PopupEvent event = (PopupEvent)argument;
         // The subscription is disposed before it is nulled, so a later call finds null and skips
         // disposal.
         Subscriptions.Handle subscription = entry.subscription;
         if (subscription != null) {
            subscription.dispose();
         }

         entry.subscription = null;
         // The host's pending signal is completed with Unit and then cleared, so this path
         // completes a given signal at most once. The PopupEvent argument is not read.
         CompletableSignal signal = host.pendingSignal;
         if (signal != null) {
            signal.complete(Unit.INSTANCE);
         }

         host.pendingSignal = null;
         return Unit.INSTANCE;
      }
      case 1: {
         GeckoSession.PromptDelegate.ChoicePrompt prompt = (GeckoSession.PromptDelegate.ChoicePrompt)first;
         GeckoResult geckoResult = (GeckoResult)second;
         ChoiceItem[] choices = (ChoiceItem[])argument;
         // getClass() acts as a null check: a null argument throws NullPointerException here. The
         // same idiom recurs before each cast of first below.
         choices.getClass();
         // A prompt that is already complete is left alone, and geckoResult is not completed by
         // this call.
         if (!prompt.isComplete()) {
            // Ids are collected in the order of the choices array. An empty array yields an empty
            // String[] that is still passed to confirm.
            ArrayList ids = new ArrayList<>(choices.length);
            int count = choices.length;
            int index = 0;

            while(index < count) {
               ids.add(choices[index].id);
               ++index;
            }

            geckoResult.complete(prompt.confirm((String[])ids.toArray(new String[0])));
         }

         return Unit.INSTANCE;
      }
      case 2: {
         // first carries the value produced by the UI, cast to whatever type the event subtype
         // expects. second supplies the shared PromptState.
         PromptState state = ((PromptResultListener)second).promptState;
         UiEvent event = (UiEvent)argument;
         event.getClass();
         if (event instanceof UiEvent.DateChanged) {
            DateListener listener = ((UiEvent.DateChanged)event).onDateSet;
            first.getClass();
            listener.invoke((Date)first);
         } else if (event instanceof UiEvent.TextChanged) {
            TextListener listener = ((UiEvent.TextChanged)event).onTextSet;
            first.getClass();
            listener.invoke((String)first);
         } else if (event instanceof UiEvent.BooleanChanged) {
            first.getClass();
            // Boolean events store the negation of the incoming flag in state.enabled and pass
            // that negated value on. For example, first = true gives enabled = false and
            // onChecked(false).
            boolean enabled = state.enabled = !(Boolean)first;
            ((UiEvent.BooleanChanged)event).onChecked.invoke(enabled);
         } else if (event instanceof UiEvent.ItemSelected) {
            Function1<ChoiceItem, Unit> listener = ((UiEvent.ItemSelected)event).onItemSelected;
            first.getClass();
            listener.invoke((ChoiceItem)first);
         } else if (event instanceof UiEvent.ItemClicked) {
            Function1<ChoiceItem, Unit> listener = ((UiEvent.ItemClicked)event).onItemClicked;
            first.getClass();
            listener.invoke((ChoiceItem)first);
         } else if (event instanceof UiEvent.Clicked) {
            ((UiEvent.Clicked)event).onClick.invoke();
         } else if (event instanceof UiEvent.Toggled) {
            first.getClass();
            state.enabled = !(Boolean)first;
            ((UiEvent.Toggled)event).onConfirm.invoke();
         } else if (event instanceof UiEvent.Checked) {
            first.getClass();
            state.enabled = !(Boolean)first;
            ((UiEvent.Checked)event).onConfirm.invoke();
         } else if (event instanceof UiEvent.ChoicesChanged) {
            Function1 listener = ((UiEvent.ChoicesChanged)event).onChoicesSelected;
            first.getClass();
            listener.invoke((ChoiceItem[])first);
         } else if (event instanceof UiEvent.Pair) {
            first.getClass();
            // Pair events unpack two strings, in order, from the Kotlin Pair held in first.
            Pair pair = (Pair)first;
            String firstValue = (String)pair.getFirst();
            String secondValue = (String)pair.getSecond();
            ((UiEvent.Pair)event).onPairConfirmed.invoke(firstValue, secondValue);
         } else if (event instanceof UiEvent.BooleanPair) {
            first.getClass();
            Pair pair = (Pair)first;
            boolean checked = (Boolean)pair.getFirst();
            String secondValue = (String)pair.getSecond();
            boolean enabled = state.enabled = !checked;
            ((UiEvent.BooleanPair)event).onConfirm.invoke(enabled, secondValue);
         } else if (event instanceof UiEvent.Action) {
            ((UiEvent.Action)event).onAction.invoke();
         } else if (event instanceof UiEvent.Address) {
            AddressSelectionListener listener = ((UiEvent.Address)event).onSelected;
            first.getClass();
            listener.invoke((AddressSelection)first);
         } else if (event instanceof UiEvent.AddressPick) {
            AddressListener listener = ((UiEvent.AddressPick)event).onAddressSelected;
            first.getClass();
            listener.invoke((Address)first);
         } else if (event instanceof UiEvent.Contact) {
            ContactListener listener = ((UiEvent.Contact)event).onSelected;
            first.getClass();
            listener.invoke((ContactSelection)first);
         } else if (event instanceof UiEvent.Choice) {
            first.getClass();
            Pair pair = (Pair)first;
            boolean checked = (Boolean)pair.getFirst();
            PromptButtons.Type button = (PromptButtons.Type)pair.getSecond();
            boolean enabled = !checked;
            state.enabled = enabled;
            // The button ordinal picks the callback: 0 calls the positive callback, 1 the negative
            // and 2 the neutral. Any other ordinal reaches noBranchMatched and returns null, which
            // skips the telemetry record below.
            int ordinal = button.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     WhenErrors.noBranchMatched();
                     return result;
                  }

                  ((UiEvent.Choice)event).onNeutralButton.invoke(enabled);
               } else {
                  ((UiEvent.Choice)event).onNegativeButton.invoke(enabled);
               }
            } else {
               ((UiEvent.Choice)event).onPositiveButton.invoke(enabled);
            }
         } else if (event instanceof UiEvent.Dismiss) {
            ((UiEvent.Dismiss)event).onDismiss.invoke();
         } else if (event instanceof UiEvent.Key.Changed) {
            KeyChangeListener listener = ((UiEvent.Key.Changed)event).onChanged;
            first.getClass();
            listener.invoke((KeyChange)first);
         } else if (event instanceof UiEvent.Key.Selected) {
            KeySelectionListener listener = ((UiEvent.Key.Selected)event).onSelected;
            first.getClass();
            listener.invoke((KeySelection)first);
         } else if (event instanceof UiEvent.Key.Enabled) {
            KeyEnabledListener listener = ((UiEvent.Key.Enabled)event).onEnabledChanged;
            first.getClass();
            listener.invoke((Boolean)first);
         } else if (event instanceof UiEvent.Value) {
            ValueListener listener = ((UiEvent.Value)event).onValue;
            first.getClass();
            listener.invoke((ValueSelection)first);
         } else if (event instanceof UiEvent.Dialog) {
            ((UiEvent.Dialog)event).onDialogConfirm.invoke();
         } else if (event instanceof UiEvent.Done) {
            ((UiEvent.Done)event).onDone.invoke();
         }

         // Every path that leaves the chain records a CONFIRM, including an event that matches no
         // branch. The name recorded is the event's Kotlin simple name, or an empty string when
         // that name is null or empty.
         String simpleName = ReflectionFactory.kotlinClass(event.getClass()).simpleName();
         String eventName = simpleName == null || simpleName.length() == 0 ? "" : simpleName;
         PromptTelemetry.record(PromptAction.CONFIRM, eventName);
         result = Unit.INSTANCE;
         return result;
      }
      default: {
         // Any type other than 0, 1 or 2 forwards the input event, which must be non-null, to the
         // target's node along with the given dispatch pass.
         EventTarget target = (EventTarget)first;
         DispatchPass pass = (DispatchPass)second;
         InputEvent input = (InputEvent)argument;
         input.getClass();
         target.node.dispatch(input, pass);
         return Unit.INSTANCE;
      }
      }
   }
}
