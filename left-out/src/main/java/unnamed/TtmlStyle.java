/*
 * Holds text style attributes in which -1, null, false or Float.MAX_VALUE mean unset. inheritFrom
 * fills only the unset fields from another style and never overwrites a set one. Calling it on a
 * chain of styles, nearest first, therefore gives the nearest style priority.
 */
package unnamed;

import android.text.Layout;

public final class TtmlStyle {
  public int bold;
  public String linkUrl;
  public int italic;
  public String fontFamily;
  /**
   * Colors carry separate has flags because every int is a valid color, so none can serve as the
   * unset marker.
   */
  public int backgroundColor;
  public int fontColor;
  public String ruby;
  public boolean hasBackgroundColor;
  public int fontSizeUnit;
  public boolean hasFontColor;
  public int fontStyle;
  public int underline;
  public ShadowStyle shadowStyle;
  public Layout.Alignment textAlign;
  public String languageTag;
  public int fontWeight;
  public int rubyTextPosition;
  public int textCombine;
  public String imageUrl;
  public float shadowRadius;
  public float fontSize;
  public Layout.Alignment multiLineAlign;

  public TtmlStyle() {
    super();
    this.fontWeight = -1;
    this.fontStyle = -1;
    this.bold = -1;
    this.italic = -1;
    this.fontSizeUnit = -1;
    this.textCombine = -1;
    this.rubyTextPosition = -1;
    this.underline = -1;
    // Float.MAX_VALUE marks the shadow radius as unset for inheritFrom.
    this.shadowRadius = 3.4028235e+38f;
  }

  public final void inheritFrom(TtmlStyle other) {
    // A null style leaves this one unchanged.
    if(other != null) {
      if(!this.hasFontColor && other.hasFontColor) {
        this.fontColor = other.fontColor;
        this.hasFontColor = true;
      }

      // The -1 fields copy the other's value even when it is also -1, so they stay unset.
      if(this.bold == -1) {
        this.bold = other.bold;
      }

      if(this.italic == -1) {
        this.italic = other.italic;
      }

      // Reference fields are replaced only by a non-null value.
      if(this.fontFamily == null) {
        String family = other.fontFamily;
        if(family != null) {
          this.fontFamily = family;
        }
      }

      if(this.fontWeight == -1) {
        this.fontWeight = other.fontWeight;
      }

      if(this.fontStyle == -1) {
        this.fontStyle = other.fontStyle;
      }

      if(this.rubyTextPosition == -1) {
        this.rubyTextPosition = other.rubyTextPosition;
      }

      if(this.textAlign == null) {
        Layout.Alignment align = other.textAlign;
        if(align != null) {
          this.textAlign = align;
        }
      }

      if(this.multiLineAlign == null) {
        Layout.Alignment multiAlign = other.multiLineAlign;
        if(multiAlign != null) {
          this.multiLineAlign = multiAlign;
        }
      }

      if(this.underline == -1) {
        this.underline = other.underline;
      }

      // Unit and size travel together, so with this unit -1 and the other's unit 1 and size 1.5,
      // both become 1 and 1.5.
      if(this.fontSizeUnit == -1) {
        this.fontSizeUnit = other.fontSizeUnit;
        this.fontSize = other.fontSize;
      }

      if(this.shadowStyle == null) {
        this.shadowStyle = other.shadowStyle;
      }

      if(this.shadowRadius == 3.4028235e38f) {
        this.shadowRadius = other.shadowRadius;
      }

      if(this.linkUrl == null) {
        this.linkUrl = other.linkUrl;
      }

      if(this.imageUrl == null) {
        this.imageUrl = other.imageUrl;
      }

      if(this.ruby == null) {
        this.ruby = other.ruby;
      }

      if(!this.hasBackgroundColor && other.hasBackgroundColor) {
        this.backgroundColor = other.backgroundColor;
        this.hasBackgroundColor = true;
      }

      if(this.textCombine == -1) {
        int combine = other.textCombine;
        // The copy happens only when the other's value is set.
        if(combine != -1) {
          this.textCombine = combine;
        }
      }
    }
  }
}
