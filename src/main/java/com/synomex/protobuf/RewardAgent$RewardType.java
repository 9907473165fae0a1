package com.synomex.protobuf;

import com.google.protobuf.Internal;

public enum RewardAgent$RewardType implements Internal.EnumLite {
   Directly(0),
   GivingAway(1),
   Mixed(2),
   UNRECOGNIZED(-1);

   public static final int Directly_VALUE = 0;
   public static final int GivingAway_VALUE = 1;
   public static final int Mixed_VALUE = 2;
   private static final Internal.EnumLiteMap<RewardAgent$RewardType> internalValueMap = new Internal.EnumLiteMap<RewardAgent$RewardType>() {
      @Override
      public RewardAgent$RewardType findValueByNumber(int number) {
         return RewardAgent$RewardType.forNumber(number);
      }
   };
   private final int value;

   private RewardAgent$RewardType(int value) {
      this.value = value;
   }

   public static RewardAgent$RewardType forNumber(int number) {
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

   public static Internal.EnumLiteMap<RewardAgent$RewardType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RewardAgent$RewardType.RewardTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static RewardAgent$RewardType valueOf(int number) {
      return forNumber(number);
   }

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   public static final class RewardTypeVerifier implements Internal.EnumVerifier {
      public static final RewardTypeVerifier INSTANCE = new RewardAgent$RewardType.RewardTypeVerifier();

      @Override
      public final boolean isInRange(int number) {
         boolean inRange;
         if (RewardAgent$RewardType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}
