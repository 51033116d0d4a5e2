package terms;

/**
 * Posted (EventCenter) when the config check asks the customer to confirm newer terms and
 * conditions.
 */
public class TermsUpdateEvent {
}
