/*
 * Holds the fully qualified gRPC service name string for RechargeTaskService.
 */
package app.proto;

public final class RechargeTaskConstants {
   public static final String SERVICE_NAME = "proto.user_reward_task.RechargeTaskService";
}
