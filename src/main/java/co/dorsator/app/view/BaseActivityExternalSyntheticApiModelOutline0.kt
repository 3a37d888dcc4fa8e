package co.dorsator.app.view
