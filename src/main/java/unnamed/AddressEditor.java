package unnamed;

import androidx.fragment.app.Fragment;

/** The screen that edits an address; the address comes in its arguments under "KEY_ADDRESS". */
public class AddressEditor extends Fragment {
}
