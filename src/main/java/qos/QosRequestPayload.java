package qos;

import parameters.OperationParameters;

/**
 * The parameters of a home.do.qosrequest operation: none. The request only asks the camera to
 * report its QoS details (signal, addresses, versions) again.
 */
public final class QosRequestPayload extends OperationParameters {
}
