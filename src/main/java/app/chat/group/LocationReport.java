package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class LocationReport extends GeneratedMessageLite<LocationReport, LocationReport.Builder> implements MessageLiteOrBuilder {
    public static final int LAT_FIELD_NUMBER = 2;
    public static final int LNG_FIELD_NUMBER = 3;
    public static final int LOCATION_TYPE_FIELD_NUMBER = 1;
    public static final int TASK_SN_FIELD_NUMBER = 4;

    private static final LocationReport DEFAULT_INSTANCE;
    private static volatile Parser<LocationReport> PARSER;

    private float lat_;
    private float lng_;
    private int locationType_;
    private String taskSn_ = "";

    public final float getLat() {
        return lat_;
    }

    public static void setLat(LocationReport report, float value) {
        report.lat_ = value;
    }

    public final float getLng() {
        return lng_;
    }

    public static void setLng(LocationReport report, float value) {
        report.lng_ = value;
    }

    public final int getLocationType() {
        return locationType_;
    }

    public static void setLocationType(LocationReport report, int value) {
        report.locationType_ = value;
    }

    public final String getTaskSn() {
        return taskSn_;
    }

    public static void setTaskSn(LocationReport report, String value) {
        Objects.requireNonNull(value);
        report.taskSn_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] pending = new Object[]{
                        "locationType_",
                        "lat_",
                        "lng_",
                        "taskSn_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0001\u0003\u0001\u0004\u0208", pending);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<LocationReport> parser = PARSER;
                if (parser == null) {
                    Object lock = LocationReport.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocationReport, Builder> {
        public Builder() {
            super(LocationReport.getDefaultInstance());
        }
        public Builder setLat(float value) {
            copyOnWrite();
            LocationReport.setLat(instance, value);
            return this;
        }

        public Builder setLng(float value) {
            copyOnWrite();
            LocationReport.setLng(instance, value);
            return this;
        }

        public Builder setLocationType(int value) {
            copyOnWrite();
            LocationReport.setLocationType(instance, value);
            return this;
        }

        public Builder setTaskSn(String value) {
            copyOnWrite();
            LocationReport.setTaskSn(instance, value);
            return this;
        }
    }

    static {
        LocationReport instance = new LocationReport();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocationReport.class, instance);
    }

    public static LocationReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
