/*
 * Public static int ids, one per field, each set once in the static initializer when the class
 * loads.
 */
package unnamed;

public final class ErrorIds
{
    public static int mozac_error_asleep;
    public static int mozac_error_confused;
    public static int mozac_error_eye_roll;
    public static int mozac_error_hourglass;
    public static int mozac_error_inspect;
    public static int mozac_error_lock;
    public static int mozac_error_no_internet;
    public static int mozac_error_no_internet_connection;
    public static int mozac_error_question_file;
    public static int mozac_error_shred_file;
    public static int mozac_error_surprised;
    public static int mozac_error_unplugged;
    
    static {
        // The twelve values run consecutively from 2131952102 to 2131952113 in alphabetical order
        // of field name, so lock gets 2131952107 and no_internet_connection gets 2131952109 even
        // though they are assigned out of that sequence.
        ErrorIds.mozac_error_asleep = 2131952102;
        ErrorIds.mozac_error_confused = 2131952103;
        ErrorIds.mozac_error_eye_roll = 2131952104;
        ErrorIds.mozac_error_hourglass = 2131952105;
        ErrorIds.mozac_error_inspect = 2131952106;
        ErrorIds.mozac_error_no_internet = 2131952108;
        ErrorIds.mozac_error_lock = 2131952107;
        ErrorIds.mozac_error_question_file = 2131952110;
        ErrorIds.mozac_error_shred_file = 2131952111;
        ErrorIds.mozac_error_surprised = 2131952112;
        ErrorIds.mozac_error_unplugged = 2131952113;
        ErrorIds.mozac_error_no_internet_connection = 2131952109;
    }
}
