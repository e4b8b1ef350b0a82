// Stand-in for a library fragment that shows a message given in its arguments (KEY_MESSAGE).
package unnamed;

import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {
}
