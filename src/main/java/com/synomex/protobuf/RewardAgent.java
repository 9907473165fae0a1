/*
 * Groups three protobuf-lite enums: FromType with numbers 0 to 3, GoodsType with 0 to 9 and
 * RewardType with 0 to 2. Each stores its wire number in a final field and maps a number back to a
 * constant, or null, through forNumber. The deprecated valueOf, the value map and the verifier of
 * each enum all go through that method. Each enum also has an UNRECOGNIZED constant holding -1,
 * which getNumber refuses to report. The three share no state, but within each one an added
 * constant needs a matching _VALUE field and forNumber branch.
 */
package com.synomex.protobuf;

import com.google.protobuf.Internal;

public final class RewardAgent {
    /**
     * Private so the outer class is never instantiated and acts only as a container for the enums.
     */
    private RewardAgent() {
    }

public enum FromType implements Internal.EnumLite {
   Service(0),
   Operator(1),
   NoTx(2),
   VIP(3),
   /**
    * UNRECOGNIZED has no _VALUE field and no forNumber branch, so code can hold it but never
    * obtain it from a number.
    */
   UNRECOGNIZED(-1);

   public static final int NoTx_VALUE = 2;
   public static final int Operator_VALUE = 1;
   public static final int Service_VALUE = 0;
   public static final int VIP_VALUE = 3;
   /**
    * A stateless adapter that forwards to forNumber, so map lookups and direct lookups cannot
    * disagree.
    */
   private static final Internal.EnumLiteMap<RewardAgent.FromType> internalValueMap = new Internal.EnumLiteMap<RewardAgent.FromType>() {
      @Override
      public RewardAgent.FromType findValueByNumber(int number) {
         return RewardAgent.FromType.forNumber(number);
      }
   };
   private final int value;

   private FromType(int value) {
      this.value = value;
   }

   public static RewardAgent.FromType forNumber(int number) {
      // The nested inequality tests act as a switch. For example, 2 passes the first two tests,
      // fails the third and returns NoTx. Anything outside 0 to 3 reaches the innermost branch and
      // gets null.
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               if (number != 3) {
                  return null;
               } else {
                  return VIP;
               }
            } else {
               return NoTx;
            }
         } else {
            return Operator;
         }
      } else {
         return Service;
      }
   }

   public static Internal.EnumLiteMap<RewardAgent.FromType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RewardAgent.FromType.FromTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static RewardAgent.FromType valueOf(int number) {
      return forNumber(number);
   }

   @Override
   public final int getNumber() {
      // Throws rather than returning -1, so a placeholder constant can't be turned into a wire
      // number.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   public static final class FromTypeVerifier implements Internal.EnumVerifier {
      public static final FromTypeVerifier INSTANCE = new RewardAgent.FromType.FromTypeVerifier();

      @Override
      public final boolean isInRange(int number) {
         boolean inRange;
         // In range only when forNumber finds a constant: 3 passes, while 4 and -1 do not.
         if (RewardAgent.FromType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}

/**
 * Ten goods kinds numbered 0 to 9 with no gaps; kItemTypeNone takes 0.
 */
public enum GoodsType implements Internal.EnumLite {
   kItemTypeNone(0),
   kCartGift(1),
   kAvatar(2),
   kBackground(3),
   kVehicle(4),
   kLiveCartGift(5),
   kGold(6),
   kEntrySlip(7),
   kBubble(8),
   kShowId(9),
   UNRECOGNIZED(-1);

   public static final int kAvatar_VALUE = 2;
   public static final int kBackground_VALUE = 3;
   public static final int kBubble_VALUE = 8;
   public static final int kCartGift_VALUE = 1;
   public static final int kEntrySlip_VALUE = 7;
   public static final int kGold_VALUE = 6;
   public static final int kItemTypeNone_VALUE = 0;
   public static final int kLiveCartGift_VALUE = 5;
   public static final int kShowId_VALUE = 9;
   public static final int kVehicle_VALUE = 4;
   private static final Internal.EnumLiteMap<RewardAgent.GoodsType> internalValueMap = new Internal.EnumLiteMap<RewardAgent.GoodsType>() {
      @Override
      public RewardAgent.GoodsType findValueByNumber(int number) {
         return RewardAgent.GoodsType.forNumber(number);
      }
   };
   private final int value;

   private GoodsType(int value) {
      this.value = value;
   }

   public static RewardAgent.GoodsType forNumber(int number) {
      // Any number outside 0 to 9 gives null, for example 7 gives kEntrySlip and 10 gives null.
      switch (number) {
         case 0:
            return kItemTypeNone;
         case 1:
            return kCartGift;
         case 2:
            return kAvatar;
         case 3:
            return kBackground;
         case 4:
            return kVehicle;
         case 5:
            return kLiveCartGift;
         case 6:
            return kGold;
         case 7:
            return kEntrySlip;
         case 8:
            return kBubble;
         case 9:
            return kShowId;
         default:
            return null;
      }
   }

   public static Internal.EnumLiteMap<RewardAgent.GoodsType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RewardAgent.GoodsType.GoodsTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static RewardAgent.GoodsType valueOf(int number) {
      return forNumber(number);
   }

   @Override
   public final int getNumber() {
      // Same guard as in FromType: only the -1 placeholder throws, and every real kind returns its
      // stored number.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   public static final class GoodsTypeVerifier implements Internal.EnumVerifier {
      public static final GoodsTypeVerifier INSTANCE = new RewardAgent.GoodsType.GoodsTypeVerifier();

      @Override
      public final boolean isInRange(int number) {
         boolean inRange;
         // In range exactly for 0 to 9, because forNumber returns null for everything else.
         if (RewardAgent.GoodsType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}

/**
 * Three numbers, 0 to 2; the names suggest direct, given-away or mixed delivery, but the enum only
 * maps numbers.
 */
public enum RewardType implements Internal.EnumLite {
   Directly(0),
   GivingAway(1),
   Mixed(2),
   UNRECOGNIZED(-1);

   public static final int Directly_VALUE = 0;
   public static final int GivingAway_VALUE = 1;
   public static final int Mixed_VALUE = 2;
   private static final Internal.EnumLiteMap<RewardAgent.RewardType> internalValueMap = new Internal.EnumLiteMap<RewardAgent.RewardType>() {
      @Override
      public RewardAgent.RewardType findValueByNumber(int number) {
         return RewardAgent.RewardType.forNumber(number);
      }
   };
   private final int value;

   private RewardType(int value) {
      this.value = value;
   }

   public static RewardAgent.RewardType forNumber(int number) {
      // Traced for 1: it passes the first test, fails the second and returns GivingAway. 0 returns
      // Directly at once, and any value other than 0, 1 or 2 returns null.
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               return null;
            } else {
               return Mixed;
            }
         } else {
            return GivingAway;
         }
      } else {
         return Directly;
      }
   }

   public static Internal.EnumLiteMap<RewardAgent.RewardType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RewardAgent.RewardType.RewardTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static RewardAgent.RewardType valueOf(int number) {
      return forNumber(number);
   }

   @Override
   public final int getNumber() {
      // Only UNRECOGNIZED throws here; Directly, GivingAway and Mixed return 0, 1 and 2.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   public static final class RewardTypeVerifier implements Internal.EnumVerifier {
      public static final RewardTypeVerifier INSTANCE = new RewardAgent.RewardType.RewardTypeVerifier();

      @Override
      public final boolean isInRange(int number) {
         boolean inRange;
         // Only 0, 1 and 2 count as in range, matching the three branches of forNumber.
         if (RewardAgent.RewardType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}
}
