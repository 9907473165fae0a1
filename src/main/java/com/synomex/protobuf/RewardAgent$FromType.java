package com.synomex.protobuf;

import com.google.protobuf.Internal;

public enum RewardAgent$FromType implements Internal.EnumLite {
   Service(0),
   Operator(1),
   NoTx(2),
   VIP(3),
   UNRECOGNIZED(-1);

   public static final int NoTx_VALUE = 2;
   public static final int Operator_VALUE = 1;
   public static final int Service_VALUE = 0;
   public static final int VIP_VALUE = 3;
   private static final Internal.EnumLiteMap<RewardAgent$FromType> internalValueMap = new Internal.EnumLiteMap<RewardAgent$FromType>() {
      @Override
      public RewardAgent$FromType findValueByNumber(int number) {
         return RewardAgent$FromType.forNumber(number);
      }
   };
   private final int value;

   private RewardAgent$FromType(int value) {
      this.value = value;
   }

   public static RewardAgent$FromType forNumber(int number) {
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

   public static Internal.EnumLiteMap<RewardAgent$FromType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return RewardAgent$FromType.FromTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static RewardAgent$FromType valueOf(int number) {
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

   public static final class FromTypeVerifier implements Internal.EnumVerifier {
      public static final FromTypeVerifier INSTANCE = new RewardAgent$FromType.FromTypeVerifier();

      @Override
      public final boolean isInRange(int number) {
         boolean inRange;
         if (RewardAgent$FromType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}
