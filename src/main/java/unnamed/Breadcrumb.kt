package unnamed

/**
 * A note of what the app did before an exception, handed to the reporting services with it. Nothing
 * in the app leaves one yet, so it carries no fields.
 */
class Breadcrumb
