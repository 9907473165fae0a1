package com.synomex.protobuf;

import com.google.protobuf.Internal;

public enum RewardAgent$GoodsType implements Internal.EnumLite {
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
   private static final Internal.EnumLiteMap<RewardAgent$GoodsType> internalValueMap = new Internal.EnumLiteMap<RewardAgent$GoodsType>() {
      @Override
      public RewardAgent$GoodsType findValueByNumber(int number) {
         return RewardAgent$GoodsType.forNumber(number);
      }
   };
   private final int value;

   private RewardAgent$GoodsType(int value) {
      this.value = value;
   }

   public static RewardAgent$GoodsType forNumber(int number) {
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

   public static Internal.EnumLiteMap<RewardAgent$GoodsType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RewardAgent$GoodsType.GoodsTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static RewardAgent$GoodsType valueOf(int number) {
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

   public static final class GoodsTypeVerifier implements Internal.EnumVerifier {
      public static final GoodsTypeVerifier INSTANCE = new RewardAgent$GoodsType.GoodsTypeVerifier();

      @Override
      public final boolean isInRange(int number) {
         boolean inRange;
         if (RewardAgent$GoodsType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}
