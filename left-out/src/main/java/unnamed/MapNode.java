/*
 * An entry of a SortedEntryMap that orders by key and follows the Map.Entry contract for equals
 * and hashCode, so it equals any entry with an equal key and value. A write through setValue first
 * asks the owner map to check that it may change.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry, Comparable {
   public final SortedEntryMap owner;
   public final SortedKey key;
   public Object value;

   public MapNode(SortedEntryMap owner, SortedKey key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   public final int compareTo(Object other) {
      // Compares keys only, and other must be a MapNode or the cast throws.
      return this.key.compareTo(((MapNode)other).key);
   }

   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            // Any Map.Entry can match, not only a MapNode, and a null key or value matches only
            // null.
            if((this.key == null?entry.getKey() == null:this.key.equals(entry.getKey())) && (this.value == null?entry.getValue() == null:this.value.equals(entry.getValue()))) {
               return true;
            }
         }

         return false;
      }
   }

   public final Object getKey() {
      return this.key;
   }

   public final Object getValue() {
      return this.value;
   }

   public final int hashCode() {
      int valueHash = 0;
      int keyHash;
      if(this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      if(this.value != null) {
         valueHash = this.value.hashCode();
      }

      // XOR of the key and value hashes, as Map.Entry requires, with a null part hashing as 0.
      return valueHash ^ keyHash;
   }

   public final Object setValue(Object newValue) {
      // checkMutable runs before the assignment, so if it throws the value stays unchanged.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   public final String toString() {
      String keyText = String.valueOf(this.key);
      String valueText = String.valueOf(this.value);
      int keyLength = keyText.length();
      int valueLength = valueText.length();
      // Sized exactly for key, '=' and value; for example, key "a" and value "bc" need 4 chars.
      StringBuilder builder = new StringBuilder(keyLength + 1 + valueLength);
      builder.append(keyText);
      builder.append("=");
      builder.append(valueText);
      return builder.toString();
   }
}
