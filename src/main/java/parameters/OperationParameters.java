package parameters;

/**
 * The parameters of a Unicorn camera operation (the "parameters" of a home.do.* request body).
 * Each operation has its own subclass; Gson writes the subclass's fields.
 */
public abstract class OperationParameters {
}
