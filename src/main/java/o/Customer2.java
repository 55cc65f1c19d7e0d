/*
 * A JSON-mapped customer record, filled by Gson and read through getters, with no setters. Gson
 * maps each field from the JSON key in its @SerializedName annotation, or from the field's own
 * name when it has none. Equality is by value over all eleven fields. hashCode combines the same
 * fields in the same order, so two equal customers always hash alike. toString prints every field
 * for logging.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Customer2 {
   /**
    * Snake-case keys such as api_token land in camel-case fields. Renaming a field without its
    * annotation breaks the mapping only for the unannotated fields (email, id, name and phone).
    */
   @SerializedName("api_token")
   private String apiToken;
   @SerializedName("car_color")
   private String carColor;
   @SerializedName("car_type")
   private String carType;
   @SerializedName("created_at")
   private String createdAt;
   @SerializedName("deleted_at")
   private String deletedAt;
   private String email;
   /**
    * A primitive, so a record whose JSON lacks the key gets 0 here, never null.
    */
   private int id;
   @SerializedName("license_plate")
   private String licensePlate;
   private String name;
   private String phone;
   @SerializedName("updated_at")
   private String updatedAt;

   public final int getId() {
      return this.id;
   }

   public final String getApiToken() {
      return this.apiToken;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final String getDeletedAt() {
      return this.deletedAt;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getCarType() {
      return this.carType;
   }

   public final String getCarColor() {
      return this.carColor;
   }

   public final String getLicensePlate() {
      return this.licensePlate;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      // The same instance is equal at once. Otherwise other must be a Customer2, and a null fails
      // the instanceof test, so it returns false.
      if (this != other) {
         if (other instanceof Customer2) {
            Customer2 customer = (Customer2)other;
            int id = this.id;
            boolean sameId = false;
            if (id == customer.id) {
               sameId = true;
            }

            // Intrinsics.areEqual counts two nulls as equal and null against non-null as unequal;
            // otherwise it uses equals. Every field must match, so a single differing timestamp
            // makes two records unequal.
            if (sameId
               && Intrinsics.areEqual(this.apiToken, customer.apiToken)
               && Intrinsics.areEqual(this.createdAt, customer.createdAt)
               && Intrinsics.areEqual(this.updatedAt, customer.updatedAt)
               && Intrinsics.areEqual(this.deletedAt, customer.deletedAt)
               && Intrinsics.areEqual(this.email, customer.email)
               && Intrinsics.areEqual(this.name, customer.name)
               && Intrinsics.areEqual(this.phone, customer.phone)
               && Intrinsics.areEqual(this.carType, customer.carType)
               && Intrinsics.areEqual(this.carColor, customer.carColor)
               && Intrinsics.areEqual(this.licensePlate, customer.licensePlate)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each null string adds 0, so that the hash agrees with equals, where two nulls are equal.
      int idHash = Integer.hashCode(this.id);
      String value = this.apiToken;
      // Set to 0 up front, so the last null check needs no else branch.
      int licensePlateHash = 0;
      int apiTokenHash;
      if (value != null) {
         apiTokenHash = value.hashCode();
      } else {
         apiTokenHash = 0;
      }

      value = this.createdAt;
      int createdAtHash;
      if (value != null) {
         createdAtHash = value.hashCode();
      } else {
         createdAtHash = 0;
      }

      value = this.updatedAt;
      int updatedAtHash;
      if (value != null) {
         updatedAtHash = value.hashCode();
      } else {
         updatedAtHash = 0;
      }

      value = this.deletedAt;
      int deletedAtHash;
      if (value != null) {
         deletedAtHash = value.hashCode();
      } else {
         deletedAtHash = 0;
      }

      value = this.email;
      int emailHash;
      if (value != null) {
         emailHash = value.hashCode();
      } else {
         emailHash = 0;
      }

      value = this.name;
      int nameHash;
      if (value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
      }

      value = this.phone;
      int phoneHash;
      if (value != null) {
         phoneHash = value.hashCode();
      } else {
         phoneHash = 0;
      }

      value = this.carType;
      int carTypeHash;
      if (value != null) {
         carTypeHash = value.hashCode();
      } else {
         carTypeHash = 0;
      }

      value = this.carColor;
      int carColorHash;
      if (value != null) {
         carColorHash = value.hashCode();
      } else {
         carColorHash = 0;
      }

      value = this.licensePlate;
      if (value != null) {
         licensePlateHash = value.hashCode();
      }

      // Each term is multiplied by 31 before the next is added, and int overflow simply wraps.
      // Example: id 0, licensePlate "A" and every other field null gives 0 + 65 = 65. Changing the
      // order here without changing equals still keeps them consistent, but adding a field to one
      // needs adding it to both.
      return (((((((((idHash * 31 + apiTokenHash) * 31 + createdAtHash) * 31 + updatedAtHash) * 31 + deletedAtHash) * 31
                  + emailHash) * 31 + nameHash) * 31 + phoneHash) * 31 + carTypeHash) * 31 + carColorHash)
         * 31
         + licensePlateHash;
   }

   @Override
   public String toString() {
      // The prefix reads "Customer", not the class name. Null fields print as the text null.
      return "Customer(id="
         + this.id
         + ", apiToken="
         + this.apiToken
         + ", createdAt="
         + this.createdAt
         + ", updatedAt="
         + this.updatedAt
         + ", deletedAt="
         + this.deletedAt
         + ", email="
         + this.email
         + ", name="
         + this.name
         + ", phone="
         + this.phone
         + ", carType="
         + this.carType
         + ", carColor="
         + this.carColor
         + ", licensePlate="
         + this.licensePlate
         + ")";
   }
}
