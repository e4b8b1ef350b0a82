/*
 * Holds one public static int per named color for other code to read; the class itself never looks
 * anything up or computes a value. The fields are not final, so Java does not inline them into
 * callers and they cannot serve as switch case labels, and any assignment changes what every later
 * reader sees. In declaration order each value is one above the previous, except for a single gap
 * of two between the last nova field and photonBlack, so every value here is distinct.
 */
package mozilla.components.ui.colors;

public final class R$color {
  /**
   * novaBlack opens the nova run at 2131100675. That run ends at novaYellow90 with 2131100807,
   * giving 133 consecutive values.
   */
  public static int novaBlack = 2131100675;

  /**
   * Names are ordered as text, so a suffixed name such as novaBlackA50 directly follows its base
   * name and takes the next value.
   */
  public static int novaBlackA50 = 2131100676;

  /**
   * novaBlue0 to novaBlue90 take 2131100677 to 2131100686, ten values in step with the shade
   * numbers 0, 10 and so on up to 90.
   */
  public static int novaBlue0 = 2131100677;

  public static int novaBlue10 = 2131100678;

  public static int novaBlue20 = 2131100679;

  public static int novaBlue30 = 2131100680;

  public static int novaBlue40 = 2131100681;

  public static int novaBlue50 = 2131100682;

  public static int novaBlue60 = 2131100683;

  public static int novaBlue70 = 2131100684;

  public static int novaBlue80 = 2131100685;

  public static int novaBlue90 = 2131100686;

  /**
   * novaCyan0 continues straight from novaBlue90 (2131100686 + 1 = 2131100687), so no free value
   * lies between one hue group and the next.
   */
  public static int novaCyan0 = 2131100687;

  public static int novaCyan10 = 2131100688;

  public static int novaCyan20 = 2131100689;

  public static int novaCyan30 = 2131100690;

  public static int novaCyan40 = 2131100691;

  public static int novaCyan50 = 2131100692;

  public static int novaCyan60 = 2131100693;

  public static int novaCyan70 = 2131100694;

  public static int novaCyan80 = 2131100695;

  public static int novaCyan90 = 2131100696;

  /**
   * novaGray mixes steps of five with two suffixed entries, giving 21 fields from 2131100697 to
   * 2131100717.
   */
  public static int novaGray0 = 2131100697;

  public static int novaGray10 = 2131100698;

  public static int novaGray15 = 2131100699;

  public static int novaGray20 = 2131100700;

  public static int novaGray25 = 2131100701;

  public static int novaGray30 = 2131100702;

  public static int novaGray35 = 2131100703;

  public static int novaGray40 = 2131100704;

  public static int novaGray45 = 2131100705;

  public static int novaGray45A80 = 2131100706;

  public static int novaGray45A81 = 2131100707;

  /**
   * novaGray5 follows novaGray45A81 rather than novaGray0 because the order is by text, not by
   * shade number. It holds 2131100708, eleven above novaGray0's 2131100697, so a value cannot be
   * worked out from the shade alone.
   */
  public static int novaGray5 = 2131100708;

  /**
   * novaGray50 resumes at 2131100709, one above novaGray5.
   */
  public static int novaGray50 = 2131100709;

  public static int novaGray55 = 2131100710;

  public static int novaGray60 = 2131100711;

  public static int novaGray65 = 2131100712;

  public static int novaGray70 = 2131100713;

  public static int novaGray75 = 2131100714;

  public static int novaGray80 = 2131100715;

  public static int novaGray85 = 2131100716;

  public static int novaGray90 = 2131100717;

  /**
   * novaGreen0 to novaGreen90 take ten consecutive values, 2131100718 to 2131100727.
   */
  public static int novaGreen0 = 2131100718;

  public static int novaGreen10 = 2131100719;

  public static int novaGreen20 = 2131100720;

  public static int novaGreen30 = 2131100721;

  public static int novaGreen40 = 2131100722;

  public static int novaGreen50 = 2131100723;

  public static int novaGreen60 = 2131100724;

  public static int novaGreen70 = 2131100725;

  public static int novaGreen80 = 2131100726;

  public static int novaGreen90 = 2131100727;

  /**
   * The novaOrange group holds twelve values, 2131100728 to 2131100739. Each of its two suffixed
   * entries takes the slot after its base shade, which pushes novaOrange20 to 2131100731.
   */
  public static int novaOrange0 = 2131100728;

  public static int novaOrange10 = 2131100729;

  public static int novaOrange10A50 = 2131100730;

  public static int novaOrange20 = 2131100731;

  public static int novaOrange30 = 2131100732;

  public static int novaOrange40 = 2131100733;

  public static int novaOrange50 = 2131100734;

  public static int novaOrange60 = 2131100735;

  public static int novaOrange70 = 2131100736;

  /**
   * novaOrange70A50 at 2131100737 sits between novaOrange70 and novaOrange80 for the same reason.
   */
  public static int novaOrange70A50 = 2131100737;

  public static int novaOrange80 = 2131100738;

  public static int novaOrange90 = 2131100739;

  /**
   * novaPink0 to novaPink90 take 2131100740 to 2131100749, one value per shade.
   */
  public static int novaPink0 = 2131100740;

  public static int novaPink10 = 2131100741;

  public static int novaPink20 = 2131100742;

  public static int novaPink30 = 2131100743;

  public static int novaPink40 = 2131100744;

  public static int novaPink50 = 2131100745;

  public static int novaPink60 = 2131100746;

  public static int novaPink70 = 2131100747;

  public static int novaPink80 = 2131100748;

  public static int novaPink90 = 2131100749;

  /**
   * novaPurple0 to novaPurple90 take 2131100750 to 2131100759, continuing straight on from
   * novaPink90.
   */
  public static int novaPurple0 = 2131100750;

  public static int novaPurple10 = 2131100751;

  public static int novaPurple20 = 2131100752;

  public static int novaPurple30 = 2131100753;

  public static int novaPurple40 = 2131100754;

  public static int novaPurple50 = 2131100755;

  public static int novaPurple60 = 2131100756;

  public static int novaPurple70 = 2131100757;

  public static int novaPurple80 = 2131100758;

  public static int novaPurple90 = 2131100759;

  /**
   * novaRed0 to novaRed90 take 2131100760 to 2131100769. The last digit of each value matches the
   * tens digit of its shade only because this run starts on a multiple of ten.
   */
  public static int novaRed0 = 2131100760;

  public static int novaRed10 = 2131100761;

  public static int novaRed20 = 2131100762;

  public static int novaRed30 = 2131100763;

  public static int novaRed40 = 2131100764;

  public static int novaRed50 = 2131100765;

  public static int novaRed60 = 2131100766;

  public static int novaRed70 = 2131100767;

  public static int novaRed80 = 2131100768;

  public static int novaRed90 = 2131100769;

  /**
   * novaViolet takes eleven values, 2131100770 to 2131100780, with novaViolet10A50 inserted after
   * novaViolet10.
   */
  public static int novaViolet0 = 2131100770;

  public static int novaViolet10 = 2131100771;

  public static int novaViolet10A50 = 2131100772;

  public static int novaViolet20 = 2131100773;

  public static int novaViolet30 = 2131100774;

  public static int novaViolet40 = 2131100775;

  public static int novaViolet50 = 2131100776;

  public static int novaViolet60 = 2131100777;

  public static int novaViolet70 = 2131100778;

  public static int novaViolet80 = 2131100779;

  public static int novaViolet90 = 2131100780;

  /**
   * As text, novaVioletDesaturated sorts after novaViolet90, so this group of sixteen fields
   * follows it, from 2131100781 to 2131100796.
   */
  public static int novaVioletDesaturated0 = 2131100781;

  public static int novaVioletDesaturated0A70 = 2131100782;

  public static int novaVioletDesaturated10 = 2131100783;

  public static int novaVioletDesaturated20 = 2131100784;

  public static int novaVioletDesaturated30 = 2131100785;

  public static int novaVioletDesaturated30A55 = 2131100786;

  public static int novaVioletDesaturated40 = 2131100787;

  public static int novaVioletDesaturated50 = 2131100788;

  public static int novaVioletDesaturated50A86 = 2131100789;

  public static int novaVioletDesaturated60 = 2131100790;

  public static int novaVioletDesaturated70 = 2131100791;

  public static int novaVioletDesaturated80 = 2131100792;

  public static int novaVioletDesaturated90 = 2131100793;

  /**
   * Three suffixed entries follow novaVioletDesaturated90 and take 2131100794 to 2131100796.
   */
  public static int novaVioletDesaturated90A40 = 2131100794;

  public static int novaVioletDesaturated90A50 = 2131100795;

  public static int novaVioletDesaturated90A70 = 2131100796;

  /**
   * By text order, novaWhite at 2131100797 sits between the violet and yellow groups.
   */
  public static int novaWhite = 2131100797;

  public static int novaYellow0 = 2131100798;

  public static int novaYellow10 = 2131100799;

  public static int novaYellow20 = 2131100800;

  public static int novaYellow30 = 2131100801;

  public static int novaYellow40 = 2131100802;

  public static int novaYellow50 = 2131100803;

  public static int novaYellow60 = 2131100804;

  public static int novaYellow70 = 2131100805;

  public static int novaYellow80 = 2131100806;

  /**
   * novaYellow90 closes the nova run at 2131100807; no field in this class holds 2131100808 or
   * 2131100809.
   */
  public static int novaYellow90 = 2131100807;

  /**
   * photonBlack starts the photon run at 2131100810, two values past the end of the nova run. From
   * here to photonYellow90 at 2131100969, the 160 values are consecutive again.
   */
  public static int photonBlack = 2131100810;

  /**
   * Photon shades use two-digit names such as 05, so photonBlue05 sorts first in its group and
   * takes 2131100811, just after photonBlack.
   */
  public static int photonBlue05 = 2131100811;

  public static int photonBlue10 = 2131100812;

  public static int photonBlue20 = 2131100813;

  public static int photonBlue30 = 2131100814;

  public static int photonBlue40 = 2131100815;

  public static int photonBlue50 = 2131100816;

  /**
   * photonBlue50A44 and photonBlue50A80 take the two slots after photonBlue50 (2131100816), so
   * photonBlue60 lands on 2131100819.
   */
  public static int photonBlue50A44 = 2131100817;

  public static int photonBlue50A80 = 2131100818;

  public static int photonBlue60 = 2131100819;

  public static int photonBlue70 = 2131100820;

  public static int photonBlue80 = 2131100821;

  public static int photonBlue90 = 2131100822;

  /**
   * photonDarkGrey sorts before photonGreen and photonGrey, and its eighteen fields span
   * 2131100823 to 2131100840.
   */
  public static int photonDarkGrey05 = 2131100823;

  public static int photonDarkGrey05A45 = 2131100824;

  public static int photonDarkGrey10 = 2131100825;

  public static int photonDarkGrey20 = 2131100826;

  public static int photonDarkGrey30 = 2131100827;

  public static int photonDarkGrey30A95 = 2131100828;

  public static int photonDarkGrey30A96 = 2131100829;

  public static int photonDarkGrey40 = 2131100830;

  public static int photonDarkGrey50 = 2131100831;

  public static int photonDarkGrey60 = 2131100832;

  public static int photonDarkGrey70 = 2131100833;

  public static int photonDarkGrey80 = 2131100834;

  public static int photonDarkGrey90 = 2131100835;

  /**
   * Five suffixed photonDarkGrey90 entries follow the base shade and take 2131100836 to
   * 2131100840.
   */
  public static int photonDarkGrey90A40 = 2131100836;

  public static int photonDarkGrey90A50 = 2131100837;

  public static int photonDarkGrey90A60 = 2131100838;

  public static int photonDarkGrey90A95 = 2131100839;

  public static int photonDarkGrey90A96 = 2131100840;

  /**
   * photonGreen05 to photonGreen90 take ten consecutive values, 2131100841 to 2131100850.
   */
  public static int photonGreen05 = 2131100841;

  public static int photonGreen10 = 2131100842;

  public static int photonGreen20 = 2131100843;

  public static int photonGreen30 = 2131100844;

  public static int photonGreen40 = 2131100845;

  public static int photonGreen50 = 2131100846;

  public static int photonGreen60 = 2131100847;

  public static int photonGreen70 = 2131100848;

  public static int photonGreen80 = 2131100849;

  public static int photonGreen90 = 2131100850;

  /**
   * photonGrey has no 05 shade, so its nine fields run from 2131100851 to 2131100859.
   */
  public static int photonGrey10 = 2131100851;

  public static int photonGrey20 = 2131100852;

  public static int photonGrey30 = 2131100853;

  public static int photonGrey40 = 2131100854;

  public static int photonGrey50 = 2131100855;

  public static int photonGrey60 = 2131100856;

  public static int photonGrey70 = 2131100857;

  public static int photonGrey80 = 2131100858;

  public static int photonGrey90 = 2131100859;

  /**
   * The photonInk group spans fourteen values, 2131100860 to 2131100873. It has three suffixed
   * photonInk20 entries and one after photonInk80.
   */
  public static int photonInk05 = 2131100860;

  public static int photonInk10 = 2131100861;

  public static int photonInk20 = 2131100862;

  public static int photonInk20A20 = 2131100863;

  public static int photonInk20A48 = 2131100864;

  public static int photonInk20A50 = 2131100865;

  public static int photonInk30 = 2131100866;

  public static int photonInk40 = 2131100867;

  public static int photonInk50 = 2131100868;

  public static int photonInk60 = 2131100869;

  public static int photonInk70 = 2131100870;

  public static int photonInk80 = 2131100871;

  /**
   * photonInk80A96 takes 2131100872, so photonInk90 lands on 2131100873.
   */
  public static int photonInk80A96 = 2131100872;

  public static int photonInk90 = 2131100873;

  /**
   * photonLightGrey follows photonInk in text order and spans 2131100874 to 2131100885.
   */
  public static int photonLightGrey05 = 2131100874;

  public static int photonLightGrey05A40 = 2131100875;

  public static int photonLightGrey05A60 = 2131100876;

  public static int photonLightGrey10 = 2131100877;

  public static int photonLightGrey20 = 2131100878;

  public static int photonLightGrey30 = 2131100879;

  public static int photonLightGrey40 = 2131100880;

  public static int photonLightGrey50 = 2131100881;

  public static int photonLightGrey60 = 2131100882;

  public static int photonLightGrey70 = 2131100883;

  public static int photonLightGrey80 = 2131100884;

  public static int photonLightGrey90 = 2131100885;

  /**
   * photonMagenta starts at shade 50, so it has only five fields, 2131100886 to 2131100890.
   */
  public static int photonMagenta50 = 2131100886;

  public static int photonMagenta60 = 2131100887;

  public static int photonMagenta70 = 2131100888;

  public static int photonMagenta80 = 2131100889;

  public static int photonMagenta90 = 2131100890;

  /**
   * photonOrange05 to photonOrange90 take ten consecutive values, 2131100891 to 2131100900.
   */
  public static int photonOrange05 = 2131100891;

  public static int photonOrange10 = 2131100892;

  public static int photonOrange20 = 2131100893;

  public static int photonOrange30 = 2131100894;

  public static int photonOrange40 = 2131100895;

  public static int photonOrange50 = 2131100896;

  public static int photonOrange60 = 2131100897;

  public static int photonOrange70 = 2131100898;

  public static int photonOrange80 = 2131100899;

  public static int photonOrange90 = 2131100900;

  public static int photonPink05 = 2131100901;

  public static int photonPink10 = 2131100902;

  public static int photonPink20 = 2131100903;

  public static int photonPink30 = 2131100904;

  public static int photonPink40 = 2131100905;

  public static int photonPink50 = 2131100906;

  public static int photonPink60 = 2131100907;

  public static int photonPink70 = 2131100908;

  /**
   * photonPink70A69 takes 2131100909, which pushes photonPink80 and photonPink90 to 2131100910 and
   * 2131100911.
   */
  public static int photonPink70A69 = 2131100909;

  public static int photonPink80 = 2131100910;

  public static int photonPink90 = 2131100911;

  /**
   * photonPurple05 to photonPurple90 take 2131100912 to 2131100921.
   */
  public static int photonPurple05 = 2131100912;

  public static int photonPurple10 = 2131100913;

  public static int photonPurple20 = 2131100914;

  public static int photonPurple30 = 2131100915;

  public static int photonPurple40 = 2131100916;

  public static int photonPurple50 = 2131100917;

  public static int photonPurple60 = 2131100918;

  public static int photonPurple70 = 2131100919;

  public static int photonPurple80 = 2131100920;

  public static int photonPurple90 = 2131100921;

  /**
   * photonRed05 to photonRed90 take 2131100922 to 2131100931.
   */
  public static int photonRed05 = 2131100922;

  public static int photonRed10 = 2131100923;

  public static int photonRed20 = 2131100924;

  public static int photonRed30 = 2131100925;

  public static int photonRed40 = 2131100926;

  public static int photonRed50 = 2131100927;

  public static int photonRed60 = 2131100928;

  public static int photonRed70 = 2131100929;

  public static int photonRed80 = 2131100930;

  public static int photonRed90 = 2131100931;

  /**
   * Like magenta, photonTeal starts at shade 50 and has five values, 2131100932 to 2131100936.
   */
  public static int photonTeal50 = 2131100932;

  public static int photonTeal60 = 2131100933;

  public static int photonTeal70 = 2131100934;

  public static int photonTeal80 = 2131100935;

  public static int photonTeal90 = 2131100936;

  /**
   * photonViolet is the largest photon group, with nineteen fields from 2131100937 to 2131100955,
   * because each of its nine suffixed entries takes the slot after its base shade.
   */
  public static int photonViolet05 = 2131100937;

  public static int photonViolet10 = 2131100938;

  public static int photonViolet20 = 2131100939;

  public static int photonViolet20A60 = 2131100940;

  public static int photonViolet30 = 2131100941;

  public static int photonViolet40 = 2131100942;

  public static int photonViolet40A12 = 2131100943;

  public static int photonViolet40A30 = 2131100944;

  public static int photonViolet50 = 2131100945;

  public static int photonViolet50A32 = 2131100946;

  public static int photonViolet50A48 = 2131100947;

  public static int photonViolet60 = 2131100948;

  public static int photonViolet60A50 = 2131100949;

  public static int photonViolet70 = 2131100950;

  public static int photonViolet70A12 = 2131100951;

  public static int photonViolet70A80 = 2131100952;

  public static int photonViolet80 = 2131100953;

  public static int photonViolet90 = 2131100954;

  public static int photonViolet90A20 = 2131100955;

  /**
   * photonWhite at 2131100956 sits between the violet and yellow groups by text order.
   */
  public static int photonWhite = 2131100956;

  public static int photonYellow05 = 2131100957;

  public static int photonYellow10 = 2131100958;

  public static int photonYellow20 = 2131100959;

  public static int photonYellow30 = 2131100960;

  public static int photonYellow40 = 2131100961;

  public static int photonYellow40A41 = 2131100962;

  public static int photonYellow50 = 2131100963;

  public static int photonYellow60 = 2131100964;

  public static int photonYellow60A40 = 2131100965;

  public static int photonYellow70 = 2131100966;

  public static int photonYellow70A77 = 2131100967;

  public static int photonYellow80 = 2131100968;

  /**
   * photonYellow90 holds 2131100969, the highest value in this class.
   */
  public static int photonYellow90 = 2131100969;

}
