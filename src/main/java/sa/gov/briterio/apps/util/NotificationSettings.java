package sa.gov.briterio.apps.util;

/**
 * Push settings: the GCM sender id and the Azure notification hub with its listen connection
 * string. Placeholders; the real values belong to the authority's accounts.
 */
public class NotificationSettings {
    public static String SenderId = "SENDER_ID";
    public static String HubName = "HUB_NAME";
    public static String HubListenConnectionString = "Endpoint=sb://NAMESPACE.servicebus.windows.net/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=KEY";
}
