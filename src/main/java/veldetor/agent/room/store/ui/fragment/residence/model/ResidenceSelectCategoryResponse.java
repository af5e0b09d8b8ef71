/*
 * Models a Response whose data carries twelve option lists, each element a pair of value and text
 * strings. Nine lists have an element class of their own, while payment_type, facilities and
 * office_tags all share Payment_typeBean. The ten element classes have identical fields but are
 * unrelated types, so code written for one cannot take another without conversion. Every list
 * getter returns the stored list directly, or null when it was never filled.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class ResidenceSelectCategoryResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SegmentationBean> segmentation;
        private List<Service_levelBean> service_level;
        private List<EnrollmentBean> enrollment;
        private List<Building_typeBean> building_type;
        private List<OrientationBean> orientation;
        private List<DecorationBean> decoration;
        private List<ElevatorBean> elevator;
        private List<UnitBean> unit;
        private List<FloorBean> floor;
        private List<Payment_typeBean> payment_type;
        /**
         * Reuses Payment_typeBean instead of a dedicated class; its elements still hold only value
         * and text.
         */
        private List<Payment_typeBean> facilities;
        /**
         * Has the same shared element type as payment_type and facilities, so all three lists can
         * go through one code path.
         */
        private List<Payment_typeBean> office_tags;

        public List<SegmentationBean> getSegmentation() {
            return segmentation;
        }

        public List<Service_levelBean> getService_level() {
            return service_level;
        }

        public List<EnrollmentBean> getEnrollment() {
            return enrollment;
        }

        public List<Building_typeBean> getBuilding_type() {
            return building_type;
        }

        public List<OrientationBean> getOrientation() {
            return orientation;
        }

        public List<DecorationBean> getDecoration() {
            return decoration;
        }

        public List<ElevatorBean> getElevator() {
            return elevator;
        }

        public List<UnitBean> getUnit() {
            return unit;
        }

        public List<FloorBean> getFloor() {
            return floor;
        }

        public List<Payment_typeBean> getPayment_type() {
            return payment_type;
        }

        public List<Payment_typeBean> getFacilities() {
            return facilities;
        }

        public List<Payment_typeBean> getOffice_tags() {
            return office_tags;
        }

        /**
         * value is kept as a string, so an option such as "1" must be compared as text or parsed
         * explicitly before any numeric use.
         */
        public static class SegmentationBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            /**
             * text is returned exactly as stored, with no trimming or lookup.
             */
            public String getText() {
                return text;
            }
        }

        /**
         * Has the same two fields as SegmentationBean yet is a separate class, so a
         * List<SegmentationBean> cannot stand in for the result of getService_level.
         */
        public static class Service_levelBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class EnrollmentBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class Building_typeBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * Again a value and text pair; nothing here orders or validates the options.
         */
        public static class OrientationBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class DecorationBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class ElevatorBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * Unit options are plain value and text strings, with no numeric parsing done here.
         */
        public static class UnitBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class FloorBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * Shared by three lists, so a field added here appears in payment_type, facilities and
         * office_tags elements alike.
         */
        public static class Payment_typeBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }
    }
}
